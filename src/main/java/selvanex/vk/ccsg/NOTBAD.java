/*
 * Players subclass whose no-argument constructor forwards hard-coded values upward.
 */
package selvanex.vk.ccsg;

class NOTBAD extends Players{
    NOTBAD(){
        super("NotBadc", 67, 35000, 500, "n");
    }
}
