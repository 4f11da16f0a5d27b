/*
 * Contract for storing a signed waiver; success or failure comes back as Resource<Unit>.
 */
package com.lorsalix.app.domain.customer.waivers.signed

import com.lorsalix.app.domain.common.Resource

interface CustomerSignedWaiverRepository {
    suspend fun createSignedWaiver(model: CustomerSignedWaiverCreateRequestModel): Resource<Unit>
}
