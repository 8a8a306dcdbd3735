/*
 * A Flutter Boost container activity that, after the base setup, makes the status bar translucent
 * with light-mode styling.
 */
package pacs.app.galmenix.com.flutter

import android.os.Bundle

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class HHBoostAct : FlutterBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }
}
