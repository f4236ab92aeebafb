/*
 * Shows the member's profile read-only and replaces its photo. A picked image is copied to a cache
 * file, and then three state-driven calls follow: fetch an upload token, upload the file with it,
 * and confirm with the token's blob and media ids. After that, the user info is fetched again. The
 * pending file and token are held in fields and cleared as each step is taken, so a repeated token
 * or completion state starts nothing a second time. The basic-info and skills buttons open their
 * edit screens through the view model.
 */
package com.quateza.nrna.profile.presentation.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.accounts.flow.DocumentTokenInfo
import app.user.model.DetailedUser
import com.bumptech.glide.Glide
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.ProfileEditBinding
import com.quateza.nrna.profile.di2.injectDI
import com.quateza.nrna.profile.viewmodel.ProfileResult
import com.quateza.nrna.profile.viewmodel.ProfileViewModel
import java.io.File
import javax.inject.Inject

/**
 * The member's profile: header, basic information and skills, with edit buttons for both and for
 * the photo. A picked photo goes up in three steps: upload token, upload to the token's URL,
 * complete; then the profile loads again.
 */
class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    private val binding: ProfileEditBinding by viewBinding(ProfileBindingFunction.INSTANCE)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ProfileViewModel by profileGraphViewModels { viewModelFactory }

    /** The photo on its way up, between the upload token and the completed upload. */
    private var photo: File? = null

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.userInfoState.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbar.toolbar.title = getString(R.string.title_profile)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.btnBasicInformation.setOnClickListener { viewModel.openBasicInfoEdit() }
        binding.btnEditSkills.setOnClickListener { viewModel.openSkillsEdit() }
        binding.root.findViewById<View>(R.id.btnEditProfile)!!.setOnClickListener {
            // Opens the system picker for any image type; its answer comes back with
            // REQUEST_PROFILE_PHOTO as request code.
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PROFILE_PHOTO
            )
        }
        viewModel.fetchUserInfo()
    }

    /** The picker's answer: the chosen image is copied to the cache and uploaded. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Another request code, a cancel or no picked URI leaves everything as it was.
        if (requestCode != REQUEST_PROFILE_PHOTO || resultCode != Activity.RESULT_OK || uri == null) return
        // The name takes the current time, so each pick gets its own file instead of overwriting
        // an earlier copy.
        val file = File(requireContext().cacheDir, "profile_${System.currentTimeMillis()}.png")
        // use closes both streams even when the copy throws.
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        photo = file
        // The token answer arrives as ProfileUploadTokenFetched in onStateChanged.
        viewModel.fetchProfileUploadToken()
    }

    private fun onStateChanged(state: ProfileResult?) {
        when (state) {
            is ProfileResult.UserInfoFetched -> showUser(state.data)
            is ProfileResult.ProfileUploadTokenFetched -> photo?.let {
                photo = null
                uploadToken = state.data
                viewModel.uploadProfileImage(state.data.token.orEmpty(), it)
            }
            // Confirms with the kept token's blob and media ids and then forgets the token, so
            // only the first Completed after a token confirms.
            ProfileResult.Completed -> uploadToken?.let {
                uploadToken = null
                viewModel.confirmProfileUpload(it.blobId.orEmpty(), it.mediaId)
            }
            // Saved reloads the user info, so showUser runs again.
            ProfileResult.Saved -> viewModel.fetchUserInfo()
            is ProfileResult.Error -> handleError(state.failure)
            else -> {}
        }
    }

    /**
     * Set from the token state and cleared at the confirm step; null means no upload is waiting to
     * be confirmed.
     */
    private var uploadToken: DocumentTokenInfo? = null

    private fun showUser(user: DetailedUser) {
        val info = user.personalInfo
        val name = info?.nameEnglish
        // Null name parts are dropped before joining: a first name Ana with no last name shows
        // "Ana", not "Ana null".
        binding.profileName.text = listOfNotNull(name?.firstName, name?.lastName).joinToString(" ")
        binding.profileEmail.text = user.contactInfo?.email
        binding.profileCountry.text = user.contactInfo?.country?.country
        // Glide is called only for a non-null, non-empty image URL; otherwise the current picture
        // stays.
        info?.profileImage?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.profileImage) }
        with(binding.basicInfo) {
            firstNameTextField.editTextView.setText(name?.firstName)
            lastNameTextField.editTextView.setText(name?.lastName)
            emailTextField.editTextView.setText(user.contactInfo?.email)
            phoneNumberTextField.editTextView.setText(user.contactInfo?.mobileNumber)
            // Disabled after filling, so every field is display-only and changes go through the
            // edit screens.
            listOf(firstNameTextField, lastNameTextField, emailTextField, phoneNumberTextField)
                .forEach { it.editTextView.isEnabled = false }
        }
        with(binding.skills) {
            highestDegreeTextField.editTextView.setText(info?.education)
            areOfExpertiseTextField.editTextView.setText(info?.areaOfExpertise)
            yearsOfExperienceTextField.editTextView.setText(info?.yearsOfExperience)
            hardSkillsTextField.editTextView.setText(info?.hardSkills)
            softSkillsTextField.editTextView.setText(info?.softSkills)
            interestTextField.editTextView.setText(info?.interests)
            listOf(highestDegreeTextField, areOfExpertiseTextField, yearsOfExperienceTextField,
                hardSkillsTextField, softSkillsTextField, interestTextField)
                .forEach { it.editTextView.isEnabled = false }
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        viewModel.userInfoState.reset()
    }

    companion object {
        const val REQUEST_PROFILE_PHOTO = 21
    }
}
