/*
 * Bottom sheet that lets a parent pick one grade or any number of interests for a child, shown as
 * toggle buttons in a flow layout. The arguments set the mode under "key" ("grade" or "interest"),
 * give the options as JSON under "arg1" and the current choice under "selected_attribute".
 * extractArguments must run before initUiComponents, because the latter branches on selectedType.
 * When Done is pressed, the selection goes back as JSON under "arg1" through the listener set with
 * setParentCommunicationListener. The sheet then dismisses, but only when a listener is set.
 */
package com.application.freadom.fragments.parentloginsignup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.listeners.CommunicateToParentListener;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class ChildAttributeFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Mode read from the "key" argument; "grade" and "interest" are the values handled here.
     */
    private String selectedType;

    private TextView tvSelectionType;
    private FlowLayout flChildAttributeContainer;
    private Button btnDone;
    /**
     * Button highlighted in grade mode, kept so the next click can clear it; grade selection
     * allows one choice.
     */
    private Button previousSelectedView;

    private UserViewModel userViewModel;

    private List<GradeDetail> gradesList = new ArrayList<>();
    private List<String> interestList = new ArrayList<>();
    /**
     * Interests already chosen, parsed from "selected_attribute"; used only to highlight buttons
     * at start and seed selectedInterest.
     */
    private List<String> preSelectedInterest = new ArrayList<>();
    /**
     * Live interest selection, changed by button clicks and turned into JSON on Done.
     */
    private List<String> selectedInterest = new ArrayList<>();

    /**
     * Grade chosen by a click or by matching preSelectedGrade; it stays null in interest mode.
     */
    private GradeDetail selectedGrade;

    /**
     * Grade name compared with getGradeName to highlight a button at start; it defaults to an
     * empty string, which highlights nothing.
     */
    private String preSelectedGrade;

    private CommunicateToParentListener listener;
    private Bundle bundle;

    /**
     * Callers pass the mode and the JSON option lists in the bundle, under the keys read by
     * extractArguments.
     */
    public static ChildAttributeFragment newInstance(Bundle bundle) {
        ChildAttributeFragment childAttributeFragment = new ChildAttributeFragment();
        childAttributeFragment.setArguments(bundle);
        return childAttributeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child_attribute,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        extractArguments();
        initUiComponents(view);
    }

    @Override
    public void onClick(View view) {
        // Done is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.btn_done:
                if (listener!=null) {
                    Bundle bundle = new Bundle();
                    // In interest mode with nothing selected, control falls to the else branch,
                    // where selectedGrade is still null, so nothing is sent and the sheet just
                    // closes.
                    if (selectedType.equals("interest") && selectedInterest!=null && selectedInterest.size()>0) {
                        String interestString = JsonUtils.jsonify(selectedInterest);
                        bundle.putString("arg1",interestString);
                        listener.onCommunicated(bundle);
                    }else {
                        if (selectedGrade != null) {
                            String gradeString = JsonUtils.jsonify(selectedGrade);
                            bundle.putString("arg1",gradeString);
                            listener.onCommunicated(bundle);
                        }
                    }
                    // Dismisses whether or not anything was sent; without a listener, Done does
                    // nothing at all.
                    dismiss();
                }
                break;
        }
    }

    /**
     * A parse failure is printed and the list keeps its field initializer value, an empty list, so
     * no buttons appear for it.
     */
    private void extractArguments() {
        bundle = getArguments();
        if (bundle!=null) {
            selectedType = bundle.getString("key");
            if (Utils.isNotEmpty(selectedType)) {
                if (selectedType.equals("grade")) {
                    // In grade mode the prior choice is a plain grade name, not JSON.
                    preSelectedGrade = bundle.getString("selected_attribute","");
                    String gradeString = bundle.getString("arg1");
                    if (Utils.isNotEmpty(gradeString)) {
                        try {
                            gradesList = JsonUtils.arrayObjectify(gradeString,new TypeToken<List<GradeDetail>>(){}.getType());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else if (selectedType.equals("interest")) {
                    // In interest mode the prior choice is a JSON array of strings, for example
                    // ["Art","Music"].
                    String selectedInterestString = bundle.getString("selected_attribute","");
                    if (Utils.isNotEmpty(selectedInterestString)) {
                        try {
                            preSelectedInterest = JsonUtils.arrayObjectify(selectedInterestString,new TypeToken<List<String>>(){}.getType());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String interestString = bundle.getString("arg1");
                    if (Utils.isNotEmpty(interestString)) {
                        try {
                            interestList = JsonUtils.arrayObjectify(interestString,new TypeToken<List<String>>(){}.getType());
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    private void initUiComponents(View view) {
        tvSelectionType = (TextView) view.findViewById(R.id.tv_selection_type);
        flChildAttributeContainer = (FlowLayout) view.findViewById(R.id.fl_child_attribute_container);
        btnDone = (Button) view.findViewById(R.id.btn_done);

        btnDone.setOnClickListener(this);

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // Grades passed in the arguments are drawn at once, before the view model request is made.
        if (selectedType.equals("grade")) {
            tvSelectionType.setText("Pick Grades");
            inflateChildGradeList(gradesList);
            observeGradeList();
            userViewModel.requestGradesList();
        }else if (selectedType.equals("interest")) {
            tvSelectionType.setText("Choose Interest");
            inflateChildInterestList(interestList);
        }
    }

    private void inflateChildInterestList(List<String> interestList) {
        // Clears first, so a repeat call replaces the buttons instead of adding duplicates.
        flChildAttributeContainer.removeAllViews();
        if (interestList!=null) {
            for (int i=0;i<interestList.size();i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_child_attribute_buttons,null);
                Button button = (Button) view.findViewById(R.id.btn_selected_attribute);

                button.setText(interestList.get(i));
                // The tag holds the interest text, which serves as the key when toggling.
                button.setTag(interestList.get(i));

                // Prior choices missing from interestList are dropped, because only listed
                // interests get added to selectedInterest.
                if (preSelectedInterest!=null && preSelectedInterest.size()>0 && preSelectedInterest.contains(interestList.get(i))) {
                    shouldSelectAttribute(button,true);
                    if (selectedInterest == null) {
                        selectedInterest = new ArrayList<>();
                    }
                    selectedInterest.add(interestList.get(i));
                }

                button.setOnClickListener(v -> {
                    if (selectedInterest == null) {
                        selectedInterest = new ArrayList<>();
                    }
                    // A second click on a selected interest clears its highlight and removes it
                    // from the selection.
                    if (selectedInterest.contains(button.getTag())) {
                        shouldSelectAttribute(((Button)v),false);
                        selectedInterest.remove(button.getTag());
                    }else {
                        shouldSelectAttribute(((Button)v),true);
                        selectedInterest.add(button.getTag().toString());
                    }
                });

                flChildAttributeContainer.addView(view);
            }
        }
    }

    private void observeGradeList() {

    }

    private void inflateChildGradeList(List<GradeDetail> gradesInData) {
        flChildAttributeContainer.removeAllViews();
        if (gradesInData!=null) {
            for (int i=0;i<gradesInData.size();i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_child_attribute_buttons,null);
                Button button = (Button) view.findViewById(R.id.btn_selected_attribute);

                button.setText(gradesInData.get(i).getGradeName());
                // The tag holds the GradeDetail itself, so a click gets the object back without a
                // lookup.
                button.setTag(gradesInData.get(i));

                // Exact name match; when several grades share the name, the last one becomes
                // selectedGrade and previousSelectedView.
                if (Utils.isNotEmpty(preSelectedGrade) && gradesInData.get(i).getGradeName().equals(preSelectedGrade)) {
                    selectedGrade = gradesInData.get(i);
                    shouldSelectAttribute(button,true);
                    previousSelectedView = button;
                }

                // Single choice: the previous button loses its highlight before the clicked one
                // gains it. Clicking the selected grade again clears and then restores its
                // highlight, so it stays selected.
                button.setOnClickListener(v -> {
                    if (previousSelectedView!=null) {
                        shouldSelectAttribute(previousSelectedView,false);
                    }
                    shouldSelectAttribute(((Button)v),true);
                    previousSelectedView = (Button) v;
                    selectedGrade = (GradeDetail) v.getTag();
                });

                flChildAttributeContainer.addView(view);
            }
        }
    }

    /**
     * Selected buttons get the selected background with white text; others get the default
     * background with purple text.
     */
    private void shouldSelectAttribute(Button view,boolean select) {
        view.setBackgroundResource(select ? R.drawable.background_button_child_attribute_selected : R.drawable.background_button_child_attribute_layout);
        view.setTextColor(ContextCompat.getColor(getActivity(),select ? R.color.white : R.color.colorPurple));
    }

    /**
     * Must be set before Done is pressed for the sheet to report the choice and close.
     */
    public void setParentCommunicationListener(CommunicateToParentListener listener) {
        this.listener = listener;
    }

}
