/*
 * Holds the child and signer names plus waiver details; only waiver can be reassigned.
 */
package com.lorsalix.app.presentation.qrCodes.childCheckIn.waiver

import com.lorsalix.app.domain.waiver.details.WaiverDetailsReadResponseModel

data class ChildWaiverState(
  val childName: String,
  val signerName: String,
  var waiver: WaiverDetailsReadResponseModel
)
