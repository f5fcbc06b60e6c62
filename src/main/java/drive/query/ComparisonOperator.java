/*
 * Parcelable value object wrapping an operator symbol. Equality and hashing depend only on that
 * symbol, so two instances with the same symbol can be used as the same key. The static block
 * builds operators for the comparison, logical and contains symbols and assigns the "and" one to
 * AND. writeToParcel stores the symbol as field 1, which ComparisonOperatorCreator reads back.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Comparison operations used for building query filters.
 * 
 */
public class ComparisonOperator extends AbstractSafeParcelable {
    
    public static final Parcelable.Creator<ComparisonOperator> CREATOR = new ComparisonOperatorCreator();
    public static final ComparisonOperator AND;
    /**
     * Text printed for the operator in formatted filters, such as "=" or "and"; it is null when a
     * parcel lacks field 1.
     */
    public final String symbol;

    public ComparisonOperator(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check requires the exact class rather than instanceof, so an instance of a subclass
        // never equals a ComparisonOperator.
        if (obj == null || ComparisonOperator.class != obj.getClass()) {
            return false;
        }
        ComparisonOperator comparisonOperator = (ComparisonOperator) obj;
        // Two null symbols count as equal.
        if (this.symbol == null) {
            return comparisonOperator.symbol == null;
        }
        return this.symbol.equals(comparisonOperator.symbol);
    }

    public int hashCode() {
        // Example: a null symbol hashes to 31, and "=" hashes to 61 + 31 = 92, since
        // "=".hashCode() is the char value 61.
        int hash = (this.symbol == null ? 0 : this.symbol.hashCode()) + 31;
        return hash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.symbol, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static {
        new ComparisonOperator("=");
        new ComparisonOperator("<");
        new ComparisonOperator("<=");
        new ComparisonOperator(">");
        new ComparisonOperator(">=");
        AND = new ComparisonOperator("and");
        new ComparisonOperator("or");
        new ComparisonOperator("not");
        new ComparisonOperator("contains");
    }
}
