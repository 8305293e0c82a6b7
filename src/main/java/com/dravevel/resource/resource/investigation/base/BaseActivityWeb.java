package com.dravevel.resource.resource.investigation.base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the web screens, which draw their own title bar. */
public class BaseActivityWeb extends AppCompatActivity {
}
