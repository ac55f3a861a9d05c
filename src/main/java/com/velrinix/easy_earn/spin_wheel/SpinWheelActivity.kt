/*
 * Inflates the spin wheel layout through view binding and shows its root, with no further logic.
 */
package com.velrinix.easy_earn.spin_wheel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.databinding.ActivitySpinWheelBinding

class SpinWheelActivity : AppCompatActivity() {
  /**
   * Set in onCreate; reading it earlier throws.
   */
  private lateinit var mBinding: ActivitySpinWheelBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivitySpinWheelBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
  }
}
