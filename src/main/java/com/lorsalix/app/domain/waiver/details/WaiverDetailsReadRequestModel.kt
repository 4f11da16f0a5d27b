/*
 * Carries the authorization type code passed to the repository when reading waiver details.
 */
package com.lorsalix.app.domain.waiver.details

data class WaiverDetailsReadRequestModel(
  val authorizationTypeCode: Int
)
