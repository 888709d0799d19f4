/*
 * Orders players by rank, selection percent or average points, with each field parsed to a float
 * by CustomUtil.convertFloat before comparing. The constructor fixes sortKey, compare hands every
 * key to compareModels, and compareModels picks the field and the direction.
 */
package app.contest;

import com.cylaza.Model.PlayerModel;
import com.cylaza.util.CustomUtil;

import java.util.Comparator;

// sortKey: 0/1 rank, 2/3 selection percent, 4 and above average points; even keys ascending, odd keys descending
public final class PlayerComparator implements Comparator<PlayerModel> {
    public final int sortKey;

    public PlayerComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Swapping the operands of Float.compare turns ascending into descending. For example, with
     * ranks "3" and "7", key 0 gives Float.compare(3, 7) < 0, so the rank-3 player sorts first,
     * while key 1 compares (7, 3) and puts the rank-7 player first.
     */
    public final int compareModels(PlayerModel obj1, PlayerModel obj2) {
        switch (this.sortKey) {
            case 0:
                return Float.compare(CustomUtil.convertFloat(obj1.getPlayerRank()), CustomUtil.convertFloat(obj2.getPlayerRank()));
            case 1:
                return Float.compare(CustomUtil.convertFloat(obj2.getPlayerRank()), CustomUtil.convertFloat(obj1.getPlayerRank()));
            case 2:
                return Float.compare(CustomUtil.convertFloat(obj1.getPlayer_percent()), CustomUtil.convertFloat(obj2.getPlayer_percent()));
            case 3:
                return Float.compare(CustomUtil.convertFloat(obj2.getPlayer_percent()), CustomUtil.convertFloat(obj1.getPlayer_percent()));
            case 4:
                return Float.compare(CustomUtil.convertFloat(obj1.getPlayerAvgPoint()), CustomUtil.convertFloat(obj2.getPlayerAvgPoint()));
            // Key 5 and any other value not matched above land here and sort by average points
            // descending.
            default:
                return Float.compare(CustomUtil.convertFloat(obj2.getPlayerAvgPoint()), CustomUtil.convertFloat(obj1.getPlayerAvgPoint()));
        }
    }

    @Override
    public final int compare(PlayerModel obj1, PlayerModel obj2) {
        // Every case, the default included, makes the same call, so the result depends only on how
        // compareModels reads sortKey.
        switch (this.sortKey) {
            case 0:
            default:
                return this.compareModels(obj1, obj2);
            case 1:
                return this.compareModels(obj1, obj2);
            case 2:
                return this.compareModels(obj1, obj2);
            case 3:
                return this.compareModels(obj1, obj2);
            case 4:
                return this.compareModels(obj1, obj2);
            case 5:
                return this.compareModels(obj1, obj2);
        }
    }
}
