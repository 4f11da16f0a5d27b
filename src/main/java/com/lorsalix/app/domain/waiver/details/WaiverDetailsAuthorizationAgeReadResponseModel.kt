/*
 * Holds the minimum and maximum age nested in waiver details responses.
 */
package com.lorsalix.app.domain.waiver.details

data class WaiverDetailsAuthorizationAgeReadResponseModel(
  val min: Int,
  val max: Int
)
