/*
 * Binds the personal-info form fragment's views by ID. The constructor looks up eleven
 * CustomMaterialInput fields and the root ConstraintLayout in the source view and stores them on
 * the target, and unbind nulls the same twelve fields. The binding holds the target until unbind,
 * and unbind may run only once.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class KYCPersonalInfoFormFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses null as its already-unbound
   * marker.
   */
  public KYCPersonalInfoFormFragment target;

  /**
   * findRequiredView throws if source has no view with the ID, and castView throws if the view is
   * not the requested type; the quoted field name goes into that error. The layout must therefore
   * contain every one of these IDs. A failure stops binding at that point, with the earlier fields
   * already set.
   */
  public KYCPersonalInfoFormFragment_ViewBinding(KYCPersonalInfoFormFragment target, View source) {
    this.target = target;

    target.inputFirstName = Utils.castView(Utils.findRequiredView(source, R.id.input_first_name, "field 'inputFirstName'"), R.id.input_first_name, "field 'inputFirstName'", CustomMaterialInput.class);
    target.inputMiddleName = Utils.castView(Utils.findRequiredView(source, R.id.input_middle_name, "field 'inputMiddleName'"), R.id.input_middle_name, "field 'inputMiddleName'", CustomMaterialInput.class);
    target.inputLastName = Utils.castView(Utils.findRequiredView(source, R.id.input_last_name, "field 'inputLastName'"), R.id.input_last_name, "field 'inputLastName'", CustomMaterialInput.class);
    target.inputGender = Utils.castView(Utils.findRequiredView(source, R.id.input_gender, "field 'inputGender'"), R.id.input_gender, "field 'inputGender'", CustomMaterialInput.class);
    target.inputDateFormat = Utils.castView(Utils.findRequiredView(source, R.id.input_date_format, "field 'inputDateFormat'"), R.id.input_date_format, "field 'inputDateFormat'", CustomMaterialInput.class);
    target.inputDateOfBirth = Utils.castView(Utils.findRequiredView(source, R.id.input_date_of_birth, "field 'inputDateOfBirth'"), R.id.input_date_of_birth, "field 'inputDateOfBirth'", CustomMaterialInput.class);
    target.inputMaritalStatus = Utils.castView(Utils.findRequiredView(source, R.id.input_marital_status, "field 'inputMaritalStatus'"), R.id.input_marital_status, "field 'inputMaritalStatus'", CustomMaterialInput.class);
    target.inputFatherName = Utils.castView(Utils.findRequiredView(source, R.id.input_father_name, "field 'inputFatherName'"), R.id.input_father_name, "field 'inputFatherName'", CustomMaterialInput.class);
    target.inputGrandFatherName = Utils.castView(Utils.findRequiredView(source, R.id.input_grand_father_name, "field 'inputGrandFatherName'"), R.id.input_grand_father_name, "field 'inputGrandFatherName'", CustomMaterialInput.class);
    target.inputOccupation = Utils.castView(Utils.findRequiredView(source, R.id.input_occupation, "field 'inputOccupation'"), R.id.input_occupation, "field 'inputOccupation'", CustomMaterialInput.class);
    target.inputNationality = Utils.castView(Utils.findRequiredView(source, R.id.input_nationality, "field 'inputNationality'"), R.id.input_nationality, "field 'inputNationality'", CustomMaterialInput.class);
    // The root layout is bound last, as a plain ConstraintLayout rather than a form input.
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and this.target is nulled before the fields are cleared, so a second
    // unbind sees null and throws instead of clearing again.
    KYCPersonalInfoFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFirstName = null;
    target.inputMiddleName = null;
    target.inputLastName = null;
    target.inputGender = null;
    target.inputDateFormat = null;
    target.inputDateOfBirth = null;
    target.inputMaritalStatus = null;
    target.inputFatherName = null;
    target.inputGrandFatherName = null;
    target.inputOccupation = null;
    target.inputNationality = null;
    target.rootLayout = null;
  }
}
