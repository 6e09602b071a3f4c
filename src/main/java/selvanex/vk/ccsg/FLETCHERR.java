/*
 * Preset Players subclass reusing name "Fletcher" with higher numbers, code "s".
 */
package selvanex.vk.ccsg;

class FLETCHERR extends Players {
    FLETCHERR() {
        super("Fletcher", 94, 400000, 500,"s");
    }
}
