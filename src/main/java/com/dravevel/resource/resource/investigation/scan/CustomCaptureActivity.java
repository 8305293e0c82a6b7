package com.dravevel.resource.resource.investigation.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

/** The QR scanner the web pages start. */
public class CustomCaptureActivity extends CaptureActivity {
}
