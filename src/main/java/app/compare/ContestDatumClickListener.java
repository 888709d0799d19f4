/*
 * Click handler for a contest datum that branches on the type code given at construction. Code 0
 * compares the flexi flag with "yes", code 1 compares the player-entry mode with "Single", and any
 * other code converts the default bonus to a float. No view or field is changed in any branch.
 */
package app.compare;

import android.view.View;

import com.cylaza.Model.ContestModel;
import com.cylaza.util.CustomUtil;

public final class ContestDatumClickListener implements View.OnClickListener {

    public final int type;
    public final ContestModel.ContestDatum clickable;

    public ContestDatumClickListener(ContestModel.ContestDatum contestDatum, int type) {
        this.type = type;
        this.clickable = contestDatum;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ContestModel.ContestDatum contestDatum = this.clickable;
        switch (type) {
            case 0:
                contestDatum.getIs_flexi().equalsIgnoreCase("yes");
                return;
            case 1:
                contestDatum.getConPlayerEntry().equalsIgnoreCase("Single");
                return;
            default:
                // The bonus is read a second time only when its float value is above zero. Zero or
                // negative values return at once.
                if (CustomUtil.convertFloat(contestDatum.getDefaultBonus()) > 0.0f) {
                    contestDatum.getDefaultBonus();
                    return;
                }
                return;
        }
    }
}
