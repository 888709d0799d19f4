/*
 * Handles clicks without holding a reference to any screen, switching on the action code given at
 * construction. Cases 0 to 6 read a static field of a tournament class or of HomeFragment into a
 * local, or do nothing, and then break. Cases 7, 9 and 10 return at once. Cases 8, 11, 12 and
 * every other value call FFApp.getClickStatus(). No case changes any state held by this class.
 */
package app.callbacks;

import android.view.View;

import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.cylaza.Session.FFApp;

import app.screens.HomeFragment;

public final class TournamentClickListener implements View.OnClickListener {
    /**
     * The only state here; it picks the case that each click runs.
     */
    public final int action;

    public TournamentClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                break;
            }
            case 1: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                break;
            }
            case 2: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                break;
            }
            case 3: {
                AcitivityTournament activeTournament = AcitivityTournament.activeInstance;
                break;
            }
            case 4: {
                ActivityTournamentDetails detailsInstance = ActivityTournamentDetails.instance;
                break;
            }
            case 5:
                break;
            case 6:
                int defaultTab = HomeFragment.DEFAULT_TAB;
                break;
            case 7:
                // Returns directly, unlike cases 0 to 6, which break out of the switch.
                return;
            case 8:
                FFApp.getClickStatus();
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                FFApp.getClickStatus();
                return;
            case 12:
                FFApp.getClickStatus();
                return;
            default:
                // Any code above 12 ends up here as well.
                FFApp.getClickStatus();
                return;
        }
    }
}
