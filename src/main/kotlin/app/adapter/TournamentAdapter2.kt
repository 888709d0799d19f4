/*
 * Shows tournament rows followed by pot rows in one RecyclerView, using the position to pick the
 * source list and one of two data-binding layouts. onBindViewHolder fills each row from its item
 * and sets click listeners on it. It also starts a countdown that the holder keeps in its timer
 * field. Every timer start first cancels the holder's previous timer, because holders are recycled
 * and the old countdown would otherwise keep writing into views that now belong to another item.
 * firstPart and secondPart are adapter-wide fields, so all running timers share them.
 */
package app.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickActionHandler
import app.callbacks.AppHelpers
import app.ui.binding.ContestDetailBindingBase
import app.ui.binding.ContestDetailsBindingBase
import app.adapters.BaseActivity
import app.ui.AppHelper
import androidx.core.content.ContextCompat
import viewmodel.AppViewModel
import com.dratevik.quickludo.R
import com.dratevik.quickludo.game.ludo.model.LudoPot
import com.dratevik.quickludo.model.TournamentListResponse
import java.text.ParseException
import java.util.Calendar

/**
 * Tournament items occupy adapter positions 0 until tournaments.size and pot items follow them.
 * Both lists are read directly on every call, so after either list changes the adapter must be
 * notified before the next layout.
 */
class TournamentAdapter2(
    activity: FragmentActivity,
    val tournaments: ArrayList<TournamentListResponse.PotData>,
    val pots: ArrayList<LudoPot>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as Activity for resource, colour and dp lookups during binding; listeners created with
     * this adapter can reach it through the adapter.
     */
    @JvmField val activity: Activity = activity
    /**
     * Tournament rows use view type 0, so this value must stay different from 0 for the two
     * layouts to be told apart.
     */
    val potViewType = 1
    val inflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * The cast requires the FragmentActivity passed to the constructor to be a BaseActivity,
     * otherwise construction fails with ClassCastException.
     */
    val viewModel: AppViewModel =
        androidx.lifecycle.ViewModelProvider(activity as BaseActivity).get(AppViewModel::class.java)
    var sortOrder: String? = null
    var searchQuery: String? = null
    // The two parts of the countdown text, written by TournamentCountdownTimer on each tick.
    @JvmField var firstPart: String? = null
    @JvmField var secondPart: String? = null

    /**
     * Called in the constructor because RecyclerView refuses to change the stable-id setting once
     * observers are registered.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * With 3 tournaments and 2 pots the list has 5 rows, and positions 3 and 4 are pots 0 and 1.
     */
    override fun getItemCount(): Int = tournaments.size + pots.size

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong() // Use position as a unique ID
    }


    /**
     * With 3 tournaments and 2 pots, position 2 gives 0, position 4 gives 4 - 3 = 1 < 2 and so
     * potViewType, and -1 arises only past the item count.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < tournaments.size -> 0
        position - tournaments.size < pots.size -> potViewType
        else -> -1
    }

    /**
     * The binding is stored on the holder after construction, so bind code can reach the views as
     * typed fields; any view type other than the two produced above throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = androidx.databinding.DataBindingUtil.inflate(
                    inflater, R.layout.adapter_tourn_pots, parent, false
                ) as ContestDetailBindingBase
                TimerViewHolder2(binding.root).apply { this.binding = binding }
            }

            potViewType -> {
                val binding = androidx.databinding.DataBindingUtil.inflate(
                    inflater, R.layout.adapter_pots, parent, false
                ) as ContestDetailsBindingBase
                LiveTimerViewHolder(binding.root).apply { this.binding = binding }
            }

            else -> throw IllegalArgumentException("Unsupported layout")
        }
    }

    /**
     * The holder class decides the branch; a tournament row reads tournaments[position], a pot row
     * reads pots[position - tournaments.size].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is TimerViewHolder2) {
            val potData = tournaments[position]
            // Only the row currently at adapter position 0 gets the visible wtPrize block and the
            // underlined, clickable entry fee text.
            val positionh = holder.adapterPosition
            val binding = holder.binding
            if (positionh == 0) {

                binding.wtPrize.visibility = View.VISIBLE
                binding.txtEntryFeeD.setPaintFlags(binding.txtEntryFeeD.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                binding.txtEntryFeeD.setOnClickListener(ClickActionHandler(this,9))

            } else {
                // Hiding wtPrize here matters because a holder that once showed the first row may
                // be recycled for a later one.
                binding.wtPrize.visibility = View.GONE


            }


            val timerEndsIn = binding.prgPot
            val playerFilledText = binding.txtprize
            val prize = binding.txtTimer
            // The bar ends at 0 here, so a row whose counts are missing does not keep the fill of
            // the item the holder showed before.
            timerEndsIn.progress = 1
            timerEndsIn.progress = 0
            var gameType: Int
            // Set up data

            try {
                // Any exception thrown inside this try block is swallowed, so the views set before
                // it keep their values and binding continues with the fullness and status steps
                // below.
                holder.timer?.cancel()
                prize.text = "₹" + potData.baseAmount
                binding.txtTime2.text = "₹" + AppHelper.formatAmount(potData.poolPrize)
                binding.txtTime1.text = "₹" + AppHelper.formatAmount(potData.firstPrize)
                playerFilledText.text =
                    "${potData.joinedUsers} of ${potData.noOfUsers} filled"
                // The percentage is computed only when both counts are present and the capacity is
                // nonzero, so a missing or zero count leaves the bar at 0 instead of failing. With 3 of 8 joined the
                // bar shows 37, because 37.5 is truncated by toInt.
                if (potData.noOfUsers != null && potData.joinedUsers != null && potData.noOfUsers!! != 0) {

                    timerEndsIn.progress = (potData.joinedUsers
                        .toString().toFloat() / potData.noOfUsers
                        .toString().toFloat() * 100).toInt()

                }

                gameType = potData.gameMode

                if (gameType == 6) {
                    binding.root.findViewById<View>(R.id.img_info)!!.visibility = (View.GONE)
                } else {
                    binding.root.findViewById<View>(R.id.img_info)!!.visibility = (View.GONE)
                }

                binding.txtEntries.text =
                    AppHelper.formatAmount(potData.noOfWinners.toString()) + " Winners"




                // With joinTries 0 and maxTries 3 the text is "Max 3 Entries"; after one try it
                // reads "Entries 1/3".
                if (potData.joinTries == 0) {
                    binding.txtViewall.text =
                        "Max " + potData.maxTries + " Entries"
                } else {
                    binding.txtViewall.text = "Entries " + potData.joinTries + "/" + potData.maxTries
                }

                if (potData.compressed == 2) {
                    binding.imgSolo.visibility = (View.VISIBLE)
                } else {
                    binding.imgSolo.visibility = (View.GONE)
                }

                if (potData.bonus.toInt() > 0) {
                    binding.imgGaurantee.visibility = (View.VISIBLE)
                    binding.potHeading.visibility = (View.VISIBLE)
                    binding.potHeading.text = "" + potData.bonus
                } else {
                    binding.imgGaurantee.visibility = (View.GONE)
                    binding.potHeading.visibility = (View.GONE)
                }

                val headingText = binding.pusdcMask
                val startsText = binding.txtStarts
                // With a discount the base amount is shown struck through next to the discount
                // value, and the plain price view is hidden.
                if (potData.discount.toInt() > 0) {
                    prize.visibility = (View.GONE)
                    startsText.visibility = (View.VISIBLE)
                    headingText.visibility = (View.VISIBLE)
                    startsText.text = "₹" + potData.baseAmount
                    headingText.text = "₹" + potData.discount
                    startsText.paintFlags = startsText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    prize.visibility = (View.VISIBLE)
                    startsText.visibility = (View.GONE)
                    headingText.visibility = (View.GONE)
                }
                // Placed after the discount branch so that, for game mode 6 with isAdmob, "FREE*"
                // replaces whatever price layout was chosen above.
                if (potData.gameMode == 6 && potData.isAdmob) {
                    prize.visibility = (View.GONE)
                    startsText.visibility = (View.GONE)
                    headingText.visibility = (View.VISIBLE)
                    headingText.text = "FREE*"
                }
            } catch (e: Exception) {
            }

            // This equality covers the exact-capacity case; the condition below adds the
            // over-capacity case.
            val isFull = (potData.noOfUsers == potData.joinedUsers)
            val bottomPrizeLayout = binding.lnrPrize
            val topJoinLayout = binding.btnJoined
            // A row counts as full when joined equals capacity, or when joined exceeds it; the
            // comparison is made only when both counts are present.
            if (isFull || (potData.joinedUsers != null && potData.noOfUsers != null &&
                        potData.joinedUsers!! > potData.noOfUsers!!)) {

                // Incremental mode-6 rows have no fixed capacity, so the bar stops at 90 and the
                // join button stays. Other full rows show 100, hide the join button and turn the
                // bar green.
                if (potData.gameMode == 6 && potData.isIncremental) {

                    timerEndsIn.progress = 90
                    playerFilledText.text =
                        "${potData.joinedUsers} / Unlimited"
                } else {
                    timerEndsIn.progress = 100
                    playerFilledText.text =
                        "Full ${potData.joinedUsers} of ${potData.noOfUsers}"
                    topJoinLayout.visibility = View.GONE
                    bottomPrizeLayout.visibility = View.VISIBLE
                    val progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(activity, R.color.color_progress_green)
                    )
                    timerEndsIn.progressTintList = progressTintList
                }
            }

            // Handle status-based visibility
            val statusLayout = binding.lnrFee
            val statusText = binding.txtFirstPrizeTh
            val statusTimer = binding.txtFee
            // Status 1 counts down to startTime and status 2 to endTime, each with its own
            // background and text colours. Any other status starts no new timer here.
            when (potData.status) {
                1 -> {
                    // This sets the join and prize layouts again from isJoined, so for status 1 it
                    // overrides what the full-row branch chose above.
                    if (potData.isJoined) {
                        topJoinLayout.visibility = View.VISIBLE
                        bottomPrizeLayout.visibility = View.GONE
                    } else {
                        topJoinLayout.visibility = View.GONE
                        bottomPrizeLayout.visibility = View.VISIBLE
                    }
                    binding.txtPrizeTh.text = "Starts in"
                    statusLayout.background =
                        activity.resources.getDrawable(R.drawable.timer_bg)
                    statusText.setTextColor(activity.resources.getColor(R.color.color_time_text))
                    statusTimer.setTextColor(activity.resources.getColor(R.color.color_time_text))
                    holder.timer?.cancel()
                    startCountdown(holder, potData.startTime, statusText, statusTimer)
                }

                2 -> {
                    if (potData.isJoined) {
                        topJoinLayout.visibility = View.VISIBLE
                        bottomPrizeLayout.visibility = View.GONE
                        // With maxTries 3 the button reads "Play" at 1 of 3 tries and "Played" at
                        // 3 of 3; a null maxTries always gives "Play".
                        if (potData.maxTries == null || potData.maxTries != potData.joinTries) {
                            topJoinLayout.text = "Play"
                        } else {
                            topJoinLayout.text = "Played"
                        }
                    }
                    try {
                        holder.timer?.cancel()
                        startCountdown(holder, potData.endTime, statusText, statusTimer)
                    } catch (e: Exception) {
                        // Unlike the data block above, a failure while starting this countdown is
                        // rethrown wrapped in RuntimeException and ends the bind.
                        throw RuntimeException(e)
                    }
                    binding.txtPrizeTh.text = "Ends in"
                    statusLayout.background =
                        activity.resources.getDrawable(R.drawable.ends_in_timer_bg)
                    statusText.setTextColor(activity.resources.getColor(R.color.color_time_text_over))
                    statusTimer.setTextColor(activity.resources.getColor(R.color.color_time_text_over))
                }
            }

            // Set click listeners
            binding.container.setOnClickListener(
                TournamentClickListener2(
                    this, potData,
                    0
                )
            )
            // The container and the timer area use the same listener class and are told apart by
            // the third argument, 0 or 1. The join button uses the constructor that takes the item
            // first.
            binding.lnrTimer.setOnClickListener(
                TournamentClickListener2(
                    this, potData,
                    1
                )
            )
            topJoinLayout.setOnClickListener(
                TournamentClickListener2(
                    potData, this
                )
            )
        }

        if (holder is LiveTimerViewHolder) {
            // Pot rows are indexed after all tournaments, so position 4 with 3 tournaments reads
            // pots[1].
            val pot = pots[position - tournaments.size]
            val binding = holder.binding
            binding.playersText.text = pot.maxUsers.toString()


            val feeLayout = binding.feeLayout
            // Default state for every pot row; the type-2 branch below may switch it to the joined
            // layout.
            feeLayout.setVisibility(View.VISIBLE)

            val joinedLayout = binding.joinedLayout
            joinedLayout.setVisibility(View.GONE)


            // The same listener instance serves timeTwoText, which is only visible on header rows.
            val onClickListener = PotClickListener(pot, this)

            binding.timeTwoText.setOnClickListener(onClickListener)
            // Only type 2 pots get the countdown, the prize heading, a 15 dp shift of the player
            // count and the online count. The else branch undoes each of these for recycled
            // holders.
            if(pot.type==2)
            {

                binding.winningBifurcationText.text = "Prize pool ₹" + pot.winAmount + " \nplatform fee ₹" + AppHelper.formatAmount(pot.platformFees)
                binding.timerLayout.visibility = View.VISIBLE
                binding.prizeHeadingText.visibility = View.VISIBLE
                var params = binding.playerCountText.layoutParams as ConstraintParams
                params.leftMargin = AppHelper.dpToPx(activity,15f) // Add margin
                binding.playerCountText.layoutParams = params


                    // A null or empty online count clears the text, so a recycled row does not
                    // keep the count of its previous pot.
                    if (pot.type == 2 && pot.online_count!= null&&pot.online_count!!.isNotEmpty()) {
                        binding.onlineCountText.text = "" + pot.online_count
                    }
                    else{
                        binding.onlineCountText.text =  ""
                    }


                if (pot.isQlJoined) {
                    // INVISIBLE keeps the fee layout's space, so the row does not change height
                    // when a pot is joined.
                    feeLayout.setVisibility(View.INVISIBLE)
                    joinedLayout.setVisibility(View.VISIBLE)
                } else {
                    feeLayout.setVisibility(View.VISIBLE)
                    joinedLayout.setVisibility(View.GONE)
                }

                holder.timer?.cancel()
                val calendar = Calendar.getInstance()
                try {
                    // If startTime is null or cannot be parsed, the calendar keeps the current time,
                    // so the remaining time is zero and the timer only runs for the 2000 ms offset.
                    calendar.time = AppHelper.getInstance().dateFormat.parse(pot.startTime)
                } catch (e: Exception) {
                    // the calendar keeps the current time
                }
                // A start 90 s ahead gives 90000 ms, so the timer runs for 92000 ms; a start 5 s
                // in the past gives -5000, so it runs for -3000 ms.
                val remainingMillis = calendar.timeInMillis - Calendar.getInstance().timeInMillis
                holder.timer?.cancel()
                holder.timer = TournamentCountdownTimer(
                    this,
                    binding.timeOneText, binding.timeTwoText, 2000 + remainingMillis, 0
                )
                holder.timer!!.start()
            }
            else{
                // Non-timed pots stop any countdown left on the recycled holder and reset the
                // text, visibility and margin set by the type-2 branch.
                holder.timer?.cancel()
                binding.winningBifurcationText.text = "Prize pool ₹" + pot.winAmount + " platform fee ₹" + AppHelper.formatAmount(pot.platformFees)
                binding.timerLayout.visibility = View.GONE
                binding.prizeHeadingText.visibility = View.GONE
                var params = binding.playerCountText.layoutParams as ConstraintParams
                params.leftMargin =0
                binding.playerCountText.layoutParams = params
            }


            // A header row shows the section title and the underlined timeTwoText. A gameMode of 2
            // gives "Quick Matches", while null or any other value gives "Classic Matches".
            if (pot.isSowHeader) {
                binding.potHeading.visibility = View.VISIBLE
                binding.timeTwoText.visibility = View.VISIBLE
                binding.timeTwoText.setPaintFlags(binding.timeTwoText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                if (pot.gameMode == null || pot.gameMode!! != 2) {
                    binding.potHeading.text = "Classic Matches"
                } else {
                    binding.potHeading.text = "Quick Matches"
                }
            } else {
                binding.potHeading.visibility = View.GONE
                binding.timeTwoText.visibility = View.GONE
            }

            binding.winningPoolText.text =
                AppHelpers.concat("₹",AppHelper.formatAmount(pot.winAmount.toString()))
            if (pot.compressed == 2) {
                binding.imgGuarantee.visibility = (View.VISIBLE)
            } else {
                binding.imgGuarantee.visibility = (View.GONE)
            }

            // The bonus text and icon are shown only when the bonus converts to an integer above
            // zero.
            if (pot.bonus.toInt() > 0) {
                binding.imgBonus.visibility = (View.VISIBLE)
                binding.bonusText.visibility = (View.VISIBLE)
                binding.bonusText.text = "Bonus Use: ₹" + pot.bonus
            } else {
                binding.imgBonus.visibility = (View.GONE)
                binding.bonusText.visibility = (View.GONE)
            }

            // The base amount is struck through next to the discount value, matching how
            // tournament rows show discounts.
            if (pot.discount.toInt() > 0) {
                binding.entryFeeText.visibility = (View.GONE)
                binding.entryFeeDiscountedText.visibility = (View.VISIBLE)
                binding.discountedText.visibility = (View.VISIBLE)
                binding.entryFeeDiscountedText.text = "₹" + pot.baseamount
                binding.discountedText.text = "₹" + pot.discount
                binding.entryFeeDiscountedText.paintFlags =
                    binding.entryFeeDiscountedText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.entryFeeText.visibility = (View.VISIBLE)
                binding.entryFeeDiscountedText.visibility = (View.GONE)
                binding.discountedText.visibility = (View.GONE)
            }
            // The comparison is on the exact string, so only "0" shows FREE; a value such as
            // "0.00" shows "₹0.00".
            if (pot.baseamount == "0") {
                binding.entryFeeText.text = "FREE"
            } else {
                binding.entryFeeText.text = "₹" + pot.baseamount
            }
            binding.viewAllText.text =
                AppHelpers.concatThree("Rank 1: ₹", pot.winAmount, "  Rank 2: ₹0")

            // The fee layout gets a separate listener built with the adapter first, unlike the
            // pot-first one used for timeTwoText.
            feeLayout.setOnClickListener(PotClickListener(this, pot))
        }
    }

    /**
     * Converts a date string into milliseconds from now and replaces the holder's timer with one
     * running that long. An end time 10 minutes ahead gives 600000 ms, while a past time gives a
     * negative value passed to the timer as is.
     */
    fun startCountdown(
        holder: TimerViewHolder2,
        dateString: String?, timeText: TextView, timerText: TextView
    ) {
        val calendar = Calendar.getInstance()

        // Set the calendar to the same date and time as in the string
        try {
            // If parsing throws, the calendar keeps the current time and the remaining time comes
            // out at about zero.
            calendar.time = AppHelper.getInstance().dateFormat.parse(dateString)
        } catch (e: Exception) {
            // the calendar keeps the current time
        }

        // Fetch the time in milliseconds
        val timestampMillis = calendar.timeInMillis

        // Get the current time in milliseconds
        val currentMillis = Calendar.getInstance().timeInMillis

        // Calculate the remaining time in milliseconds
        val remainingMillis = timestampMillis - currentMillis


        // Cancelling here keeps at most one countdown per holder, even though callers may already
        // have cancelled.
        holder.timer?.cancel()
        holder.timer = TournamentCountdownTimer(
            this,
            timeText, timerText, remainingMillis, 1
        )
        holder.timer!!.start()
    }
}
