/*
 * Binds the tournament details layout, the largest here. The public constructor maps 66 view ids
 * into a 67-slot array, and the private one casts 43 of those slots to the types its parent
 * expects and hands them over in the parent's parameter order. After tagging the root and
 * registering itself on the view, it marks one pending bind and schedules it. No variables or
 * observed fields exist, so each rebind only clears dirtyFlags under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class TournamentDetailsBinding extends ActivityTournamentDetailsBinding {
	public static final SparseIntArray viewIndices;
	/**
	 * Set to every bit here, narrowed to bit 0 by the constructor, and cleared by executeBindings().
	 */
	public long dirtyFlags = -1L;

	public TournamentDetailsBinding(View view) {
		// Slot 0 is the root ConstraintLayout and viewIndices covers 1 to 66, so the array length
		// is 67. An id added with a slot above 66 also needs a larger count here.
		this(view, ViewDataBinding.mapBindings(null, view, 67, null, viewIndices));
	}

	private TournamentDetailsBinding(View view, Object[] views) {
		// Slots follow the parent's parameter order, not numeric order: slot 66, the animation
		// view, comes first, and slot 1 comes eighth. Slots such as 4, 5, 6 and 13 are mapped but
		// not passed to the parent.
		super(view, (LottieAnimationView) views[66],
				(LinearLayout) views[64],
				(AppCompatButton) views[65],
				(ConstraintLayout) views[52],
				(ConstraintLayout) views[56],
				(ConstraintLayout) views[59],
				(TextView) views[48],
				(ImageView) views[1],
				(ImageView) views[23],
				(ImageView) views[22],
				(ImageView) views[2],
				(ImageView) views[17],
				(ImageView) views[3],
				(LinearLayout) views[27],
				(LinearLayout) views[11],
				(LinearLayout) views[35],
				(LinearLayout) views[37],
				(LinearLayout) views[47],
				(LinearLayout) views[14],
				(ProgressBar) views[25],
				(RecyclerView) views[49],
				(RelativeLayout) views[44],
				(RelativeLayout) views[50],
				(Switch) views[12],
				(TextView) views[36],
				(TextView) views[46],
				(TextView) views[24],
				(TextView) views[8],
				(TextView) views[34],
				(TextView) views[61],
				(TextView) views[62],
				(TextView) views[58],
				(TextView) views[21],
				(TextView) views[7],
				(TextView) views[32],
				(TextView) views[10],
				(TextView) views[9],
				(TextView) views[19],
				(TextView) views[26],
				(TextView) views[33],
				(TextView) views[15],
				(TextView) views[16],
				(TextView) views[29]);
		((ConstraintLayout) views[0]).setTag(null);
		// Registering under the dataBinding id lets DataBindingUtil.getBinding(view) find this
		// binding from the root view.
		view.setTag(com.dratevik.quickludo.R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Called only after dirtyFlags is set to 1, so the first hasPendingBindings() after construction returns
		// true.
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Maps layout view ids to their slot in the bound views array.
	static {
		// Built once when the class loads and shared by every instance. Each put pairs a view id
		// with its slot, and the slot must match the cast in the private constructor; for example,
		// rc_prize at 49 is cast to RecyclerView there.
		viewIndices = new SparseIntArray();
		viewIndices.put(com.dratevik.quickludo.R.id.img_back, 1);
		viewIndices.put(com.dratevik.quickludo.R.id.img_notification, 2);
		viewIndices.put(com.dratevik.quickludo.R.id.img_wallet, 3);
		viewIndices.put(com.dratevik.quickludo.R.id.scrollView, 4);
		viewIndices.put(com.dratevik.quickludo.R.id.rl_header, 5);
		viewIndices.put(com.dratevik.quickludo.R.id.img_trophy2, 6);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_head, 7);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_date, 8);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_played_h, 9);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_played, 10);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_reminder, 11);
		viewIndices.put(com.dratevik.quickludo.R.id.switch_rem, 12);
		viewIndices.put(com.dratevik.quickludo.R.id.cons_details, 13);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_timer, 14);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_time_1, 15);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_time_2, 16);
		viewIndices.put(com.dratevik.quickludo.R.id.img_solo, 17);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_prize_h, 18);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_prize, 19);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_first_prize_h, 20);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_first_prize, 21);
		viewIndices.put(com.dratevik.quickludo.R.id.img_gaurantee, 22);
		viewIndices.put(com.dratevik.quickludo.R.id.img_bonus, 23);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_bonus_text, 24);
		// prg_pot at 25 is the only ProgressBar slot and switch_rem at 12 the only Switch. A type
		// change in the layout must be matched in the casts above, or construction fails with
		// ClassCastException.
		viewIndices.put(com.dratevik.quickludo.R.id.prg_pot, 25);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_progr_stats, 26);
		viewIndices.put(com.dratevik.quickludo.R.id.info_linear, 27);
		viewIndices.put(com.dratevik.quickludo.R.id.img_trophy, 28);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_winner_perc, 29);
		viewIndices.put(com.dratevik.quickludo.R.id.img_info, 30);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_fee, 31);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_max_try, 32);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_status, 33);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_end_time, 34);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_rule, 35);
		viewIndices.put(com.dratevik.quickludo.R.id.tourn_info, 36);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_rule_ad, 37);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_rule2, 38);
		viewIndices.put(com.dratevik.quickludo.R.id.rl_timeline, 39);
		viewIndices.put(com.dratevik.quickludo.R.id.img_tr, 40);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_begin_h, 41);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_end_h, 42);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_result_h, 43);
		viewIndices.put(com.dratevik.quickludo.R.id.rl_prize, 44);
		viewIndices.put(com.dratevik.quickludo.R.id.img_price, 45);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_all, 46);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_rule_for_compressed, 47);
		viewIndices.put(com.dratevik.quickludo.R.id.count_to_complete_rule, 48);
		viewIndices.put(com.dratevik.quickludo.R.id.rc_prize, 49);
		viewIndices.put(com.dratevik.quickludo.R.id.rl_rules, 50);
		viewIndices.put(com.dratevik.quickludo.R.id.img_rules, 51);
		viewIndices.put(com.dratevik.quickludo.R.id.cons_color, 52);
		viewIndices.put(com.dratevik.quickludo.R.id.img_entry, 53);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_colors, 54);
		viewIndices.put(com.dratevik.quickludo.R.id.img_entry_info, 55);
		viewIndices.put(com.dratevik.quickludo.R.id.cons_color_joined, 56);
		viewIndices.put(com.dratevik.quickludo.R.id.img_entry_joined, 57);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_entry_info_joined, 58);
		viewIndices.put(com.dratevik.quickludo.R.id.cons_dynamic, 59);
		viewIndices.put(com.dratevik.quickludo.R.id.rl_bottom, 60);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_entry, 61);
		viewIndices.put(com.dratevik.quickludo.R.id.txt_entry_count, 62);
		viewIndices.put(com.dratevik.quickludo.R.id.lnr_btns, 63);
		viewIndices.put(com.dratevik.quickludo.R.id.btn_ad_video, 64);
		viewIndices.put(com.dratevik.quickludo.R.id.btn_play, 65);
		viewIndices.put(com.dratevik.quickludo.R.id.animationView, 66);
	}
}
