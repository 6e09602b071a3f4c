package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * One player's relation to a teammate, found by nickname. community stays within 0..100.
 */
public class PlayerCommunity implements Serializable {
    String nickname;
    int community;
}
