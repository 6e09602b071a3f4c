/*
 * Serializable match record holding the opponent, format and type; it starts with status ACTIVE
 * and no maps set.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public class match implements Serializable {
    Enemy enem;
    int format;
    String map =null,map2,map3,type,status;
    match(int f,Enemy e,String t){
        enem = e;
        format = f;
        type = t;
        status = "ACTIVE";
    }
}
