/*
 * Subclasses the barcode scanner's CaptureActivity without changing any of its behaviour.
 */
package com.velvivan.brividex.Views.Activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityAnyOrientation extends CaptureActivity {


}
