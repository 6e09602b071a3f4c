/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TENSKILLS extends Players
{
    TENSKILLS()
    {
        super("TENSKILLS",61,18000,500,"l");
    }
}
