/*
 * Orders LudoPot objects for Collections.sort by entry fee or by winning amount, parsing both from
 * their string getters as doubles. sortMode picks the field and the direction, and compare only
 * casts its arguments and hands them to comparePots.
 */
package app.screens;

import com.dratevik.quickludo.game.ludo.model.LudoPot;

import java.util.Comparator;

public final class PotAmountComparator implements Comparator {
    // Indicates sorting mode to be applied
    public final int sortMode;

    public PotAmountComparator(int mode) {
        sortMode = mode;
    }

    /**
     * Equal amounts give 0, and because Collections.sort is stable such pots keep their current
     * order. Example in mode 0: base amounts "10" and "25.5" give -1, so the 10 pot sorts first. A
     * null or non-numeric amount throws from Double.parseDouble and aborts the whole sort.
     */
    public final int comparePots(LudoPot pot1, LudoPot pot2) {
        int result = 0;

        switch (sortMode) {
            case 0:
                // Compare entry fees (ascending)
                if (Double.parseDouble(pot1.getBaseamount()) > Double.parseDouble(pot2.getBaseamount())) {
                    result = 1;
                } else if (Double.parseDouble(pot1.getBaseamount()) < Double.parseDouble(pot2.getBaseamount())) {
                    result = -1;
                }
                break;

            case 1:
                // Compare entry fees (descending)
                if (Double.parseDouble(pot1.getBaseamount()) < Double.parseDouble(pot2.getBaseamount())) {
                    result = 1;
                } else if (Double.parseDouble(pot1.getBaseamount()) > Double.parseDouble(pot2.getBaseamount())) {
                    result = -1;
                }
                break;

            case 2:
                // Compare winning amounts (ascending)
                result = Double.compare(
                        Double.parseDouble(pot1.getWinAmount()),
                        Double.parseDouble(pot2.getWinAmount())
                );
                break;

            case 3:
            // Every mode other than 0 to 2 falls here, so an unknown mode sorts by winnings,
            // highest first.
            default:
                // Compare winning amounts (descending)
                result = Double.compare(
                        Double.parseDouble(pot2.getWinAmount()),
                        Double.parseDouble(pot1.getWinAmount())
                );
                break;
        }

        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (sortMode == 0) {
            return comparePots((LudoPot) o1, (LudoPot) o2);
        } else if (sortMode == 1) {
            return comparePots((LudoPot) o1, (LudoPot) o2);
        } else if (sortMode == 2) {
            return comparePots((LudoPot) o1, (LudoPot) o2);
        } else {
            return comparePots((LudoPot) o1, (LudoPot) o2);
        }
    }
}
