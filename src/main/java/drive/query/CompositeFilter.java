/*
 * Query filter that combines child filters under one operator, with each child wrapped in a
 * FilterHolder. format renders each child in turn and joins the results as
 * operator(child1,child2,...). writeToParcel writes the operator and the holder list as fields 1
 * and 2, matching CompositeFilterCreator. The three-argument constructor wraps SearchFilter
 * children itself and also keeps them unwrapped in rawFilters.
 */
package drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.query.internal.FilterHolder;

import java.util.ArrayList;
import java.util.List;

import filter.SearchFilter;
import format.FilterFormatter;
import writer.ParcelWriter;

/**
 * A filter composed of one or more logical filters, combined using the provided operator.
 *
 */
public final class CompositeFilter extends QueryFilter {

    public static final Parcelable.Creator<CompositeFilter> CREATOR = new CompositeFilterCreator();
    public final ComparisonOperator operator;
    public final List<FilterHolder> filters;

    /**
     * Unwrapped SearchFilter children. Only the three-argument constructor fills this; the
     * two-argument one leaves it null.
     */
    public ArrayList rawFilters;

    public CompositeFilter(ComparisonOperator operator, ArrayList<FilterHolder> filters) {
        this.operator = operator;
        this.filters = filters;
    }
    
    /**
     * Both constructors erase to (ComparisonOperator, ArrayList), so the extra int is what lets
     * this overload exist alongside the other one.
     */
    public CompositeFilter(ComparisonOperator op, ArrayList<SearchFilter> filtersList, int i)
    {
      this.operator = op;
      this.rawFilters = new ArrayList();
      this.filters = new ArrayList();
      // Order is kept, so rawFilters and filters hold the same child at each index.
      for (SearchFilter filter : filtersList)
      {
        this.rawFilters.add(filter);
        this.filters.add(new FilterHolder(filter));
      }
    }
    
    @Override
    public String format(FilterFormatter logicalFilter) {
        List<String> logicalFilters = new ArrayList<String>();
        for (FilterHolder filterHolder : filters) {
            logicalFilters.add(filterHolder.s.format(logicalFilter));
        }
        // String.valueOf turns a null symbol into the text "null".
        StringBuilder sb = new StringBuilder(String.valueOf(operator.symbol).concat("("));
        // The divider starts empty so that no comma comes before the first child. Example:
        // children a and b under "and" give and(a,b), and no children give and().
        String divider = "";
        for (String filterString : logicalFilters) {
            sb.append(divider);
            sb.append(filterString);
            divider = ",";
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, operator, flags, false);
        // Only the FilterHolder list is written; rawFilters is not parcelled.
        ParcelWriter.writeTypedList(dest, 2, filters, false);
        ParcelWriter.endObject(start, dest);
    }

}
