/*
 * Second registration step: the driver picks a car category and enters the car's brand, number,
 * manufacturing year and colour. The category list comes from the view model's cats flow and is
 * shown through CatsAdapter. Choosing a category calls back into this fragment, which stores it in
 * the shared regBody. The Next button validates the step, copies the four text fields into regBody
 * and moves on to register3Fragment. Back actions return to register1Fragment, and the start-ride
 * button returns to loginFragment.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.removeErrorOnTextChanged
import com.soldebex.uwrukDriver.databinding.FragmentRegister2Binding
import com.soldebex.uwrukDriver.featureauth.domain.model.Cat
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import com.soldebex.uwrukDriver.featureauth.presentation.adapters.CatsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Register2Fragment : Hilt_Register2Fragment(R.layout.fragment_register2),
    CatsAdapter.OnEvents {
    private lateinit var binding: FragmentRegister2Binding
    lateinit var parent: AuthActivity
    /**
     * Scoped to reg_nav_graph, so every fragment in that graph gets the same RegisterViewModel,
     * and the regBody filled here is the one later steps read.
     */
    private val viewModel by hiltNavGraphViewModels<RegisterViewModel>(R.id.reg_nav_graph)
    /**
     * Created on first access in initCatsRecycler, with this fragment as the OnEvents listener
     * that receives category clicks.
     */
    internal val adapter: CatsAdapter by lazy { CatsAdapter(this) }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegister2Binding.bind(requireView())
        // Throws ClassCastException if the hosting activity is not AuthActivity, since the loading
        // spinner and navController are both reached through it.
        parent = requireActivity() as AuthActivity
        Coil.imageLoader(binding.logo.context).enqueue(
            ImageRequest.Builder(binding.logo.context)
                .data(R.drawable.logo2)
                .target(binding.logo)
                .build()
        )
        initCatsRecycler()
        observeData()
        onEvents()
    }

    private fun initCatsRecycler() {
        binding.catsRv.adapter = adapter
        // Only the stored language "ar" gives right-to-left order, and every other value gives
        // left-to-right.
        binding.catsRv.layoutDirection =
            if (PrefsHelper.getLanguage() == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // hideLoading runs first on every emission, so the spinner stays visible only while
            // the latest state is Loading. For example, Loading followed by Success shows the
            // spinner, then hides it and fills the list.
            viewModel.cats.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success ->
                        adapter.submitList(it.data!!)
                }
            }
        }
    }

    private fun onEvents() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // Passing false keeps register1Fragment on the stack.
        parent.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parent.navController.popBackStack(R.id.register1Fragment, false)
                }

            })
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack(R.id.register1Fragment, false)
        }
        binding.startRideBtn.setOnClickListener {
            // Pops back to the login screen, which leaves the registration flow.
            parent.navController.popBackStack(R.id.loginFragment, false)
        }
        binding.nextBtn.setOnClickListener {
            if (validate()) {
                // Fields are written to regBody only after validate passes, so a failed attempt
                // leaves earlier values untouched.
                viewModel.regBody.apply {
                    carBrand = binding.carBrandEt.text.toString()
                    carNumber = binding.carNumEt.text.toString()
                    manufacturingYear = binding.manufacturerYearEt.text.toString()
                    carColor = binding.carColorEt.text.toString()
                }
                // No arguments are passed, because the next step reads the collected data from the
                // shared view model.
                parent.navController.navigate(
                    R.id.register3Fragment,
                    null,
                    parent.generalAnimationOptions
                )
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one problem is shown at a
     * time. A missing category gives a toast, and an empty field marks its own input layout. For
     * example, with the brand filled and the number empty, only carNumIl gets the error.
     */
    private fun validate(): Boolean {
        if (viewModel.regBody.catId == null) {
            ToastUtils.showToast(requireContext(), getString(R.string.please_choose_car_category))
            return false
        }
        if (TextUtils.isEmpty(binding.carBrandEt.text)) {
            binding.carBrandIl.error = getString(R.string.required_field)
            binding.carBrandEt.removeErrorOnTextChanged(binding.carBrandIl)
            return false
        }
        if (TextUtils.isEmpty(binding.carNumEt.text)) {
            binding.carNumIl.error = getString(R.string.required_field)
            binding.carNumEt.removeErrorOnTextChanged(binding.carNumIl)
            return false
        }
        if (TextUtils.isEmpty(binding.manufacturerYearEt.text)) {
            binding.manufacturerYearIl.error = getString(R.string.required_field)
            binding.manufacturerYearEt.removeErrorOnTextChanged(binding.manufacturerYearIl)
            return false
        }
        if (TextUtils.isEmpty(binding.carColorEt.text)) {
            binding.carColorIl.error = getString(R.string.required_field)
            binding.carColorEt.removeErrorOnTextChanged(binding.carColorIl)
            return false
        }

        return true
    }

    /**
     * Each click overwrites the previous choice, and the catId set here is what validate checks
     * first.
     */
    override fun onCatSelectedListener(cat: Cat) {
        viewModel.regBody.apply {
            catId = cat.id
            carName = cat.name
        }
    }

}
