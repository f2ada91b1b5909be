/*
 * Bottom sheet that collects a receiver's full name, purpose and relationship. Purpose and
 * relationship are picked from string lists passed in the arguments: touching either field opens
 * an OptionBottomSheetFragment built from the matching list, with a listener object that is given
 * this fragment. An AmountValidator tracks the three field ids, each starting as pending, and
 * calls back onAllValid or onInvalid to switch the floating button's enabled style. When the
 * arguments carry a non-empty full name, all three fields are prefilled and marked valid through
 * setValidity.
 */
package com.velvivan.brividex.Features.SendAndRequest.View.Fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.sendrequest.callback.FullNameTextWatcher;
import app.sendrequest.callback.PurposeOptionListener;
import app.sendrequest.callback.PurposeTouchListener;
import app.sendrequest.callback.RelationshipOptionListener;
import app.sendrequest.callback.RelationshipTouchListener;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AdditionalInfoBottomSheetFragment extends BottomSheetDialogFragment implements AmountValidator.Listener {

    /**
     * Bound by ButterKnife.bind in onCreateView, so these are null until the view exists; the
     * touch, option and text listeners reach them through this fragment.
     */
    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_purpose)
    public CustomMaterialInput inputPurpose;
    @BindView(R.id.input_relationship)
    public CustomMaterialInput inputRelationship;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /**
     * Filled from the arguments in onCreateView and left null when no arguments were set.
     * showOptionSheet passes them to toGenericOptionModels, where a null list throws
     * NullPointerException at list.size().
     */
    public List<String> relationshipList;
    public List<String> purposeList;
    public AmountValidator formValidator;
    public OptionBottomSheetFragment.OnOptionClickListener optionSelectionListener;

    /**
     * Maps each string to a GenericOptionModel whose key and extra1 are both that string, keeping
     * list order; an empty list gives an empty result. For example, ["Gift", "Salary"] yields two
     * models: key and extra1 "Gift", then key and extra1 "Salary". The result is an ArrayList,
     * which the cast in showOptionSheet depends on.
     */
    public static List<GenericOptionModel> toGenericOptionModels(List<String> list) {
        List<GenericOptionModel> genericOptionModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GenericOptionModel temp = new GenericOptionModel();
            temp.key = list.get(i);
            temp.extra1 = list.get(i);
            genericOptionModels.add(temp);
        }
        return genericOptionModels;
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    /**
     * Builds a new option sheet on each call: the chosen list becomes the "genericModels"
     * parcelable list and the title is "Purpose" or "Relationship".
     */
    public final void showOptionSheet(boolean isFromPurpose) {
        OptionBottomSheetFragment optionSheet = new OptionBottomSheetFragment();
        Bundle args = new Bundle();
        if (isFromPurpose) {
            args.putParcelableArrayList(
                    "genericModels",
                    (ArrayList<? extends Parcelable>) toGenericOptionModels(purposeList));
            args.putString("title", "Purpose");

        } else {
            args.putParcelableArrayList(
                    "genericModels",
                    (ArrayList<? extends Parcelable>) toGenericOptionModels(relationshipList));
            args.putString("title", "Relationship");
        }
        // Arguments are attached before show so the sheet already has them when it is created.
        optionSheet.setArguments(args);
        optionSheet.show(getChildFragmentManager(), optionSheet.getTag());

        // The listener is set after show; show only commits a fragment transaction, so the field
        // is in place before the sheet is created and can report a choice.
        if (isFromPurpose) {
            optionSheet.listener = new PurposeOptionListener(this);

        } else {
            optionSheet.listener = new RelationshipOptionListener(this);
        }
    }

    @Override
    public void onCreate(Bundle p0) {
        super.onCreate(p0);
        // Style 0 is DialogFragment.STYLE_NORMAL; the look comes from R.style.DialogStyle.
        setStyle(0, R.style.DialogStyle);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog fragment adds the view itself.
        View view = inflater.inflate(R.layout.fragment_additional_info_bottomsheet, container, false);
        ButterKnife.bind(this, view);

        inputFullName.setHelperAndHint(getContext().getResources().getString(R.string.provide_your_receiver_name), getContext().getResources().getString(R.string.full_name));
        // The full-name field capitalizes each word and shows a Done key; the relationship field
        // below uses Next.
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_DONE);
        inputFullName.getEditText().setSingleLine(true);
        inputPurpose.setHelperAndHint(getContext().getResources().getString(R.string.enter_purpose_of), getContext().getResources().getString(R.string.purpose));
        inputPurpose.setArrowDrawableRight();
        // Purpose and relationship are filled through touch listeners that open the option sheet,
        // not by typing; the purpose field's focus is cleared after setup.
        inputPurpose.getEditText().setOnTouchListener(new PurposeTouchListener(this));
        inputPurpose.getEditText().clearFocus();
        inputRelationship.setHelperAndHint("Select your relationship with receiver", "Relationship");
        inputRelationship.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputRelationship.setArrowDrawableRight();
        inputRelationship.getEditText().setOnTouchListener(new RelationshipTouchListener(this));
        // All three ids start pending, so the form cannot count as complete until each is set
        // valid. The full-name text watcher is given this fragment and the full-name id.
        formValidator = new AmountValidator(this);
        formValidator.markPending(R.id.input_purpose);
        formValidator.markPending(R.id.input_relationship);
        formValidator.markPending(R.id.input_full_name);
        inputFullName.getEditText().addTextChangedListener(new FullNameTextWatcher(this, R.id.input_full_name));
        if (getArguments() != null) {
            relationshipList = getArguments().getStringArrayList("relationshipList");
            purposeList = getArguments().getStringArrayList("purposeList");
            // The "fullName" key must be present when arguments exist, since Bundle.getString
            // returns null for a missing key and equalsIgnoreCase would then throw. A non-empty
            // name prefills all three fields from the arguments and marks them valid without
            // running validateFullName.
            if (!getArguments().getString("fullName").equalsIgnoreCase("")) {
                inputFullName.getEditText().setText(getArguments().getString("fullName"));
                inputPurpose.getEditText().setText(getArguments().getString("purpose"));
                inputRelationship.getEditText().setText(getArguments().getString("relationship"));
                formValidator.setValidity(R.id.input_full_name, true);
                formValidator.setValidity(R.id.input_purpose, true);
                formValidator.setValidity(R.id.input_relationship, true);
            }
        }
        return view;
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * The count from AppUtils.getInputCharCount must be at least 1, and the trimmed name must
     * contain a space. So "Ana" and "Ana " (trimmed to "Ana") fail, while "Ana Silva" passes. Both
     * failure cases show the same error and return false; success clears the error and returns
     * true.
     */
    public final boolean validateFullName() {
        int length = AppUtils.getInputCharCount(inputFullName);
        if (length < 1) {
            inputFullName.setError("Enter receiver's Full Name");
            return false;
        } else {
            String fullName = inputFullName.getEditText().getText().toString().trim();
            if (fullName.contains(" ")) {
                inputFullName.setError(null);
                return true;
            }
            inputFullName.setError("Enter receiver's Full Name");
            return false;
        }
    }

}
