/*
 * Passes a language-change request straight to a repository and returns the repository's nullable
 * LiveData result unchanged.
 */
package com.velrinix.easy_earn.setting.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import com.velrinix.easy_earn.setting.repo.SettingRepository

class SettingViewModel : ViewModel() {
  /**
   * Created once per view model, so it outlives activity recreation along with it.
   */
  private val repository: SettingRepository = SettingRepository()

  fun changeLanguage(
    context: Context,
    mainAPI: APIService,
    code: String
  ): LiveData<LanguageAPIModel?> {
    return repository.changeLanguage(context, mainAPI, code)
  }
}
