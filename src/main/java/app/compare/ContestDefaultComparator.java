/*
 * Raw Comparator over ContestDatum that sorts contests by their id, parsed as a float, smallest
 * first.
 */
package app.compare;

import com.cylaza.Model.ContestModel;
import com.cylaza.util.CustomUtil;

import java.util.Comparator;

/**
 * Sorts the contests of any other section by id, lowest first.
 */
public final class ContestDefaultComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ContestModel.ContestDatum o1 = (ContestModel.ContestDatum) obj;
        ContestModel.ContestDatum o2 = (ContestModel.ContestDatum) obj2;
        // Ids are compared as numbers, not as text: "9" sorts before "10" here, while a string
        // compare would put "10" first.
        return Float.compare(CustomUtil.convertFloat(o1.getId()), CustomUtil.convertFloat(o2.getId()));
    }
}
