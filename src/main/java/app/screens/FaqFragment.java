/*
 * Shows six question-and-answer pairs in a RecyclerView, choosing between a general FAQ set and a
 * tax-deduction set from the "is_tds_faqs" argument. Each time the view is built, onCreateView
 * inflates the layout, empties both lists, fills the chosen one and hands it to a new FaqAdapter.
 * General entries come entirely from string resources. Tax entries take their questions from
 * resources and their answers from literals in the code. The header and footer are shown only for
 * the general set.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaqAdapter;
import app.ui.binding.RecyclerBinding;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.FaqQsns;

import java.util.ArrayList;

public class FaqFragment extends Fragment {
    /**
     * Replaced on every onCreateView, so it always points at the most recently inflated layout.
     */
    public RecyclerBinding binding;
    /**
     * Rebuilt with each view, around whichever list was filled for it.
     */
    public FaqAdapter adapter;
    /**
     * Both lists are final and are cleared on each rebuild of the view, so the active list holds
     * only its six entries.
     */
    public final ArrayList<FaqQsns> normalFaqs = new ArrayList<>();
    /**
     * Filled only when the argument asks for the tax set.
     */
    public final ArrayList<FaqQsns> tdsFaqs = new ArrayList<>();
    /**
     * Set from the arguments in onCreateView; it decides which list the view gets and whether the
     * header and footer are visible.
     */
    public boolean isTdsFaqs = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_faqs, container, false);
        Bundle bundle = getArguments();
        // The fragment must be created with arguments, because the bundle is used without a null
        // check. A bundle without the key yields false, which selects the general set.
        isTdsFaqs = bundle.getBoolean("is_tds_faqs");
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing first keeps a rebuilt view, such as one shown again after returning from the
        // back stack, from listing twelve entries instead of six.
        normalFaqs.clear();
        tdsFaqs.clear();
        if (isTdsFaqs) {
            // The tax list is shown without header and footer, so they are hidden here and set
            // visible explicitly in the other branch.
            binding.footer.setVisibility(View.GONE);
            binding.header.setVisibility(View.GONE);
            FaqQsns faqsns1 = new FaqQsns();
            faqsns1.qsn = getString(R.string.tds_faq_qsn_one);
            // These answers are fixed English text, unlike the questions, so they do not change
            // with the app's locale.
            faqsns1.ans = "As per the Finance Act 2023, all Real Money\n" +
                    "Gaming Apps are mandated to deduct tax at the\n" +
                    "rate of 30% on users' Net Winnings at the time of\n" +
                    "withdrawal or on 31st March (i.e. end of Financial\n" +
                    "Year).";
            tdsFaqs.add(faqsns1);

            FaqQsns faqsns2 = new FaqQsns();
            faqsns2.qsn = getString(R.string.tds_faq_qsn_two);
            faqsns2.ans = "Net Winnings is the difference between the total\n" +
                    "amount withdrawn and the total amount deposited\n" +
                    "in a financial\u00a0year.\u00a0Example\u00a0-\n" +
                    "\n" +
                    "Total Deposit = \u20b92000\n" +
                    "Total Withdrawal = \u20b93000\n" +
                    "\n" +
                    "Here, Net Winnings = Total Withdrawal - Total Deposit\n" +
                    "= \u20b9 3000 - \u20b9 2000\n" +
                    "Net Winnings\u00a0=\u00a0\u20b9\u00a01000";
            tdsFaqs.add(faqsns2);

            FaqQsns faqsns3 = new FaqQsns();
            faqsns3.qsn = getString(R.string.tds_faq_qsn_three);
            faqsns3.ans = "Tax is calculated at the rate of 30% of Total Net Winnings at the time of Withdrawal. Let's take the above example for reference.\n" +
                    "Here, the Net Winnings is \u20b9 1000. Tax = 30% of\u00a0\u20b9\u00a01000\u00a0=\u00a0\u20b9\u00a0300";
            tdsFaqs.add(faqsns3);

            FaqQsns faqsns4 = new FaqQsns();
            faqsns4.qsn = getString(R.string.tds_faq_qsn_four);
            faqsns4.ans = "Tax will be deducted on Net Winnings at the time of withdrawal or on 31st March (i.e. at the end of the Financial Year). If tax is deducted on positive Net Winnings on withdrawals, tax will not be deducted again on the same Net Winnings\u00a0on\u00a031st\u00a0March.";
            tdsFaqs.add(faqsns4);

            FaqQsns faqsns5 = new FaqQsns();
            faqsns5.qsn = getString(R.string.tds_faq_qsn_five);
            faqsns5.ans = "If your total withdrawal is less than your deposit, no tax will be deducted. Example -\n" +
                    "\n" +
                    "Total Deposit = \u20b9 4000\n" +
                    "Total Withdrawal =\n" +
                    "\u20b9 2000\n" +
                    "\n" +
                    "Here, Net Winnings = Total Withdrawal - Total Deposit\n" +
                    "= \u20b9 2000 - \u20b9 4000\n" +
                    "= Net Winnings = - \u20b9 2000\n" +
                    "As Net Winning is negative, there will be no\u00a0tax\u00a0deduction.";
            tdsFaqs.add(faqsns5);

            FaqQsns faqsns6 = new FaqQsns();
            faqsns6.qsn = getString(R.string.tds_faq_qsn_six);
            faqsns6.ans = "At the end of the Financial Year (i.e. 31st March 2024), if you have any amount remaining in your account, tax will be deducted on that amount considering it as \u201cwithdrawal\u201d. The remaining amount will be carried forward to the new Financial Year (i.e. 1st\u00a0April\u00a02024).";
            tdsFaqs.add(faqsns6);
            // Only the filled list reaches the adapter; the other list stays empty for this view.
            adapter = new FaqAdapter(tdsFaqs);
        } else {
            binding.footer.setVisibility(View.VISIBLE);
            binding.header.setVisibility(View.VISIBLE);
            // Each faq_qsn_* resource is paired with the faq_ans_* resource of the same ordinal,
            // so adding an entry means adding a new string pair and a new block here.
            FaqQsns faqsns1 = new FaqQsns();
            faqsns1.qsn = getString(R.string.faq_qsn_one);
            faqsns1.ans = getString(R.string.faq_ans_one);
            normalFaqs.add(faqsns1);

            FaqQsns faqsns2 = new FaqQsns();
            faqsns2.qsn = getString(R.string.faq_qsn_two);
            faqsns2.ans = getString(R.string.faq_ans_two);
            normalFaqs.add(faqsns2);

            FaqQsns faqsns3 = new FaqQsns();
            faqsns3.qsn = getString(R.string.faq_qsn_three);
            faqsns3.ans = getString(R.string.faq_ans_three);
            normalFaqs.add(faqsns3);

            FaqQsns faqsns4 = new FaqQsns();
            faqsns4.qsn = getString(R.string.faq_qsn_four);
            faqsns4.ans = getString(R.string.faq_ans_four);
            normalFaqs.add(faqsns4);

            FaqQsns faqsns5 = new FaqQsns();
            faqsns5.qsn = getString(R.string.faq_qsn_five);
            faqsns5.ans = getString(R.string.faq_ans_five);
            normalFaqs.add(faqsns5);

            FaqQsns faqsns6 = new FaqQsns();
            faqsns6.qsn = getString(R.string.faq_qsn_six);
            faqsns6.ans = getString(R.string.faq_ans_six);
            normalFaqs.add(faqsns6);
            adapter = new FaqAdapter(normalFaqs);
        }
        // Setting the adapter after both branches means the list always gets the one built for the
        // current mode.
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }
}
