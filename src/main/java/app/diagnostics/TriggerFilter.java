/*
 * Holds one string that serves two roles: a trigger name that test matches against a campaign, and
 * an SQL statement that apply runs on the database and then returns null.
 */
package app.diagnostics;

public final class TriggerFilter implements n.Function, gi.Predicate {
    public final String value;

    public TriggerFilter(String str) {
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        xe.Campaign campaign = (xe.Campaign) obj;
        String str = this.value;
        // Test campaigns always match the foreground trigger. Otherwise a campaign matches when
        // any trigger's name or event name equals the value, and false is returned if none does.
        if (!str.equals("ON_FOREGROUND") || !campaign.isTestCampaign()) {
            for (xc.TriggerCondition condition : (com.google.protobuf.z_2.d_2<xc.TriggerCondition>) campaign.getTriggerList()) {
                if (!condition.getTrigger().toString().equals(str) && !condition.getEvent().getName().equals(str)) {
                    continue;
                }
                e8.Util.logDebug(String.format("The event %s is contained in the list of triggers", str));
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object apply(Object obj) {
        ((h2.Database) obj).execSQL(this.value);
        return null;
    }
}
