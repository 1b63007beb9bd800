package org.lantadex.knowledgecoterie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.FragmentHomeBinding
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.coterie.UserCoterieActivity

/**
 * The "me" tab: the user's head image, name and unit, and a row for each of the user's screens.
 */
class HomeFragment : Fragment() {
    private val model: UserInfoViewModel by viewModels()
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        val activity = requireActivity() as BaseActivity
        binding.userInfoView?.setOnClickListener { UserInfoActivity.start(activity) }
        binding.myCoterie.root.setOnClickListener { UserCoterieActivity.start(activity, App.app.userId, model.name) }
        binding.myAnswer.root.setOnClickListener { MyAnswerActivity.start(activity) }
        binding.myTracks.root.setOnClickListener { MyTrackActivity.start(activity) }
        binding.myUnit.root.setOnClickListener { MyGroupActivity.start(activity) }
        binding.setting.root.setOnClickListener { SettingActivity.Companion.start(activity) }
        model.dataLoader.bindLifecycleOwner(viewLifecycleOwner).observe {
            model.notifyChange()
            FileHelper.setImageResource(binding.headImage, it.cloudId, it.headUrl, R.drawable.default_user_head)
        }
        return binding.root
    }
}
