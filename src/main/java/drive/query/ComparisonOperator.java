package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import writer.ParcelWriter;

/**
 * Comparison operations used for building query filters.
 * 
 */
public class ComparisonOperator extends ParcelableBase {
    
    public static final Parcelable.Creator<ComparisonOperator> CREATOR = new ComparisonOperatorCreator();
    public static final ComparisonOperator AND;
    public final String symbol;

    public ComparisonOperator(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ComparisonOperator.class != obj.getClass()) {
            return false;
        }
        ComparisonOperator comparisonOperator = (ComparisonOperator) obj;
        if (this.symbol == null) {
            return comparisonOperator.symbol == null;
        }
        return this.symbol.equals(comparisonOperator.symbol);
    }

    public int hashCode() {
        int hash = (this.symbol == null ? 0 : this.symbol.hashCode()) + 31;
        return hash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeString(dest, 1, this.symbol, false);
        ParcelWriter.endObject(start, dest);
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
