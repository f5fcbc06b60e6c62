/*
 * Orders CourseJsonEntity objects by ascending course id; Integer.compare avoids overflow, and
 * other element types fail the cast.
 */
package repository;

import com.britetec.data.entity.CourseJsonEntity;

import java.util.Comparator;

public final class CourseIdComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return Integer.compare(((CourseJsonEntity) a).getCourseId(), ((CourseJsonEntity) b).getCourseId());
    }
}
