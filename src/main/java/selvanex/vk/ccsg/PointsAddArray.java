/*
 * Serializable pair of a text label, where, and an integer amount, add.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public class PointsAddArray implements Serializable {
    String where;
    int add;
    PointsAddArray(String where, int add) {
        this.where = where;
        this.add = add;
    }
}
