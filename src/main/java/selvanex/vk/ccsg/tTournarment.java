/*
 * Declares an empty public class with only a no-argument constructor.
 */
package selvanex.vk.ccsg;

public class tTournarment
{
    public tTournarment()
    {

    }
}
