/*
 * Registration screen that binds its layout to a RegisterViewModel and routes each input's tap
 * either to a picker activity or to a model action. Each picker callback writes its result into
 * the model, such as the phone code, unit name, or region name and id. Sending the verification
 * code and registering both hand the activity to the model. Registering also passes `finish` as
 * its callback.
 */
package org.lantadex.knowledgecoterie.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity
import com.lantadex.knowledgecoterie.databinding.ActivityRegisterBinding
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private val model by viewModels<RegisterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block sets the binding's lifecycle owner and model, so the layout expressions can
        // read and observe the model's fields.
        binding = setContentView(R.layout.activity_register) {
            lifecycleOwner = this@RegisterActivity
            model = this@RegisterActivity.model
        }
        binding.apply {
            toolbar.backButton.setOnClickListener { finish() }
            mobileInput.codeView.setOnClickListener {
                PhoneCodeActivity.Companion.start(this@RegisterActivity) { code ->
                    this@RegisterActivity.model.code.set(code)
                }
            }
            verifyCodeInput.buttonView.setOnClickListener { view ->
                this@RegisterActivity.model.send(this@RegisterActivity, view)
            }
            passwordInput.iconView.setOnClickListener {
                passwordInput.valueView.apply {
                    // Flips masking on each tap: visible text becomes masked, and anything else
                    // becomes visible. For example, a field that starts masked turns visible on
                    // the first tap and masked again on the second.
                    transformationMethod = if (transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                        PasswordTransformationMethod.getInstance()
                    } else {
                        HideReturnsTransformationMethod.getInstance()
                    }
                }
            }
            unitInput.root.setOnClickListener {
                UnitSelectionActivity.start(this@RegisterActivity) { unit ->
                    this@RegisterActivity.model.unitName.set(unit)
                }
            }
            regionInput.root.setOnClickListener {
                RegionSelectionActivity.Companion.start(this@RegisterActivity) { region ->
                    this@RegisterActivity.model.apply {
                        // Both the region's display name and its id are stored, before
                        // `notifyChange` is called on the model.
                        regionNames.set(region.nameUri)
                        regionId.set(region.id)
                        notifyChange()
                    }
                }
            }
            serviceLink.setOnClickListener { QQTBrowserActivity.start(this@RegisterActivity, App.serviceAgreementUrl, getString(R.string.app_service_agreement)) }
            privacyLink.setOnClickListener { QQTBrowserActivity.start(this@RegisterActivity, App.privacyAgreementUrl, getString(R.string.app_privacy_agreement)) }
            // `finish` runs only when the model invokes this callback.
            registerButton.setOnClickListener { this@RegisterActivity.model.register(this@RegisterActivity) { finish() } }
        }
    }

    companion object {
        /**
         * Opens the screen with an intent that carries no extras.
         */
        fun start(activity: BaseActivity) {
            activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }

}
