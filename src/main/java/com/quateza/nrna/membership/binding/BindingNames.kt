package com.quateza.nrna.membership.binding

/**
 * The names the screens read the bound views under, for the fields the binding classes keep.
 */
val ReviewBinding.includeReviewStatus get() = reviewStatus
val ReviewBinding.includeToolbar get() = toolbar
val PaymentDetailsBinding.tvFirstName get() = firstName
val PaymentDetailsBinding.tvLastName get() = lastName
val PaymentDetailsBinding.tvCountry get() = country
val PaymentDetailsBinding.tvEmail get() = email
val PaymentDetailsBinding.tvPhone get() = phone
val PaymentDetailsBinding.tvGender get() = gender
val PaymentDetailsBinding.tvProfession get() = profession
val PaymentDetailsBinding.tvDob get() = dob
val PaymentDetailsBinding.tvcityState get() = cityState
val PaymentDetailsBinding.tvstate get() = state
val PaymentDetailsBinding.tvAddress get() = address
