/*
 * A Players subclass whose constructor passes fixed values, starting with its name.
 */
package selvanex.vk.ccsg;

class usachkros extends Players
{
    usachkros()
    {
        super("usachkros",62,10000,500,"n");
    }
}
