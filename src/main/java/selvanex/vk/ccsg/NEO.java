/*
 * Players subclass fixing a name, three numbers and one-letter code.
 */
package selvanex.vk.ccsg;

class NEO extends  Players{
    NEO(){
        super("neo", 83, 185000, 500, "e");
    }
}
