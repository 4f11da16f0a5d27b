/*
 * Declares the suspending read that the use case delegates to; a null result is allowed.
 */
package com.lorsalix.app.domain.waiver.details

import com.lorsalix.app.domain.common.Resource

interface WaiverDetailsRepository {
  suspend fun readWaiverDetails(model: WaiverDetailsReadRequestModel): Resource<WaiverDetailsReadResponseModel>?
}
