/*
 * Resolves a FlagsProvider for the given context and reads one boolean from its flags, after a
 * check whose message forbids binding the flag more than once.
 */
package fragment.contextfix;

import android.content.Context;

import qa.k_2;

import qh.x_2;

public final class FragmentContextFix
{
    // returns the bound flag value, or true when no flag is bound
    public static boolean isGetContextFixDisabled(Context context)
    {
        k_2 flags = ((FlagsProvider) x_2.a(context, FlagsProvider.class)).flags();
        e8.a_2.H(flags.q <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty())
        {
            return true;
        }
        return (Boolean) ((qa.a_2) flags.h_4()).next();
    }

    /**
     * Looked up by class from the context above.
     */
    public interface FlagsProvider
    {
        k_2 flags();
    }
}
