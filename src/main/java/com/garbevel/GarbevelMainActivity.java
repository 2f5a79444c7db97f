/*
 * Serves as the engine's loader activity and ties the shared GameHelper to its lifecycle: onCreate
 * builds it, and onStart, onStop and onActivityResult reach it only after the superclass call.
 */
package com.garbevel;

import android.content.Intent;
import android.os.Bundle;
import com.garbevel.gps.*;

public class GarbevelMainActivity extends com.ideaworks3d.marmalade.LoaderActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ServicesBase.mHelper = new GameHelper(this, ServicesBase.mSignListener);
	}

	protected void onStart() { super.onStart(); ServicesBase.mHelper.onStart(); }
	protected void onStop() { super.onStop(); ServicesBase.mHelper.onStop(); }

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ServicesBase.mHelper.onActivityResult(requestCode, resultCode, data);
	}
}
