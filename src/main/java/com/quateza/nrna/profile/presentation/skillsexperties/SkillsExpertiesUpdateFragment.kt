/*
 * Edits the member's skills and expertise through a fragment-scoped SkillsExpertiesViewModel.
 * initViews observes userInfoState, sets the toolbar, wires Save to addSkillsInfo with the six
 * trimmed field values, then calls fetchUserInfo. A fetched member prefills the six fields, Empty
 * hands off to openDashboard, and Error goes to handleError; tearDown resets the state.
 */
package com.quateza.nrna.profile.presentation.skillsexperties

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.SkillsEditBinding
import com.quateza.nrna.profile.di2.injectDI
import javax.inject.Inject

/**
 * The member's skills and expertise, prefilled; Save sends them (api/user/addSkillsAndExpertise)
 * and then opens the dashboard.
 */
class SkillsExpertiesUpdateFragment : BaseFragment(R.layout.fragment_skills_update) {

    private val binding: SkillsEditBinding by viewBinding(SkillsEditBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through viewModels; the lazy reads viewModelFactory only on first
     * use, after injectDI has run.
     */
    private val viewModel: SkillsExpertiesViewModel by viewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.userInfoState.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbar.toolbar.title = getString(R.string.title_skills)
        // The toolbar arrow navigates up without saving.
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.saveButton.setOnClickListener {
            with(binding.skillsAndExpertise) {
                // The six values go in a fixed order (degree, expertise, years of experience, hard
                // skills, soft skills, interests), which must match addSkillsInfo's parameters;
                // each is trimmed but not checked for emptiness here.
                viewModel.addSkillsInfo(
                    highestDegreeTextField.editTextView.text.toString().trim(),
                    areOfExpertiseTextField.editTextView.text.toString().trim(),
                    yearsOfExperienceTextField.editTextView.text.toString().trim(),
                    hardSkillsTextField.editTextView.text.toString().trim(),
                    softSkillsTextField.editTextView.text.toString().trim(),
                    interestTextField.editTextView.text.toString().trim()
                )
            }
        }
        // Called after the observer is registered, so the fetched member prefills the form.
        viewModel.fetchUserInfo()
    }

    private fun onStateChanged(state: UserInfoState?) {
        when (state) {
            is UserInfoState.UserInfoFetched -> with(binding.skillsAndExpertise) {
                // With null personalInfo, every field below gets null, which an EditText shows as
                // empty.
                val info = state.data.personalInfo
                highestDegreeTextField.editTextView.setText(info?.education)
                areOfExpertiseTextField.editTextView.setText(info?.areaOfExpertise)
                yearsOfExperienceTextField.editTextView.setText(info?.yearsOfExperience)
                hardSkillsTextField.editTextView.setText(info?.hardSkills)
                softSkillsTextField.editTextView.setText(info?.softSkills)
                interestTextField.editTextView.setText(info?.interests)
            }
            // The Empty state is answered by moving to the dashboard.
            UserInfoState.Empty -> viewModel.openDashboard()
            is UserInfoState.Error -> handleError(state.failure)
            else -> {}
        }
    }

    override fun onFragmentAttached() {
        // Injection runs at attach so the factory is set before initViews uses viewModel.
        injectDI()
    }

    override fun tearDown() {
        // Resets the state when the view goes.
        viewModel.userInfoState.reset()
    }
}
