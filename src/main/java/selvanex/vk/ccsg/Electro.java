package selvanex.vk.ccsg;

/**
 * Preset Players subclass passing fixed name "ELECTRO", numbers and code "s".
 */
class Electro extends Players {
    Electro() {
        super("ELECTRO", 55, 3000, 500, "s");
    }
}
