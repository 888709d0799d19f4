/*
 * A predicate whose test depends on the action code, used with removeIf to drop matching entries.
 * Actions 0 and 3 match referral entries of type 2, and actions 1 and 4 match type 1. Action 2
 * matches tournament user data for which o5_2.v accepts the key "userId" with the entry's user id.
 * Any other action matches spell checkers from one keyboard package.
 */
package app.callbacks;

import android.view.textservice.SpellCheckerInfo;

import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.model.ReferalInfoResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.function.Predicate;

public final class ReferalFilter implements Predicate {
   public final int action;

   public ReferalFilter(int action) {
      this.action = action;
   }

   @Override
   public final boolean test(Object value) {
      boolean fallback = false;
      boolean typeFallback = false;
      boolean result = fallback;
      switch(this.action) {
         case 0:
            if(((ReferalInfoResponse.Referal)value).getType() == 2) {
               result = true;
            }

            return result;
         case 1:
            result = typeFallback;
            if(((ReferalInfoResponse.Referal)value).getType() == 1) {
               result = true;
            }

            return result;
         case 2:
            result = fallback;
            if(o5_2.v("userId", ((TournWinningResponse.UserData)value).getUserId())) {
               result = true;
            }

            return result;
         case 3:
            result = fallback;
            if(((ReferalInfoResponse.Referal)value).getType() == 2) {
               result = true;
            }

            return result;
         case 4:
            result = typeFallback;
            if(((ReferalInfoResponse.Referal)value).getType() == 1) {
               result = true;
            }

            return result;
         default:
            return ((SpellCheckerInfo)value).getPackageName().equals("com.google.android.inputmethod.latin");
      }
   }
}
