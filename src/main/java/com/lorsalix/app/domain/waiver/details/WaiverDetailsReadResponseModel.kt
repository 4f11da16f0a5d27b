/*
 * Holds one waiver's details as the repository returns them, including display settings, HTML
 * text, the nested age range and whether authorization is required.
 */
package com.lorsalix.app.domain.waiver.details

data class WaiverDetailsReadResponseModel(
  val authorizationTypeCode: Int,
  val statusCode: Int,
  val displayOrder: Int,
  val description: String,
  val operatorId: String,
  val authorizationTypeName: String,
  val displayOnlineInd: Boolean,
  val authorizationHtml: String,
  val comment: String,
  val authorizationAge: WaiverDetailsAuthorizationAgeReadResponseModel,
  val overrideSecurityLevel: Int,
  val isAuthorizationRequired: Boolean
)
