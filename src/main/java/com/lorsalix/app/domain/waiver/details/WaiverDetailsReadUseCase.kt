/*
 * Reads waiver details by handing the request straight to the repository and returning its result
 * unchanged, which may be null.
 */
package com.lorsalix.app.domain.waiver.details

import com.lorsalix.app.domain.common.Resource

class WaiverDetailsReadUseCase(
  private val waiverDetailsRepository: WaiverDetailsRepository
) {
  suspend fun execute(model: WaiverDetailsReadRequestModel): Resource<WaiverDetailsReadResponseModel>? {
    return waiverDetailsRepository.readWaiverDetails(model)
  }
}
