/*
 * Holds one calendar event: description, type, a sysMonth date and an active flag, serializable so
 * it can ride in intent extras.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public class Epics implements Serializable {
    String about;
    String type;
    sysMonth where;
    boolean active;

    Epics(String about, String type, sysMonth where, boolean active){
        this.about = about;
        this.type = type;
        this.where = where;
        this.active = active;
    }
}
