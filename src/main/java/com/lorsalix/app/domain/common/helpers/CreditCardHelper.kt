/*
 * Works out a card's brand and input length limits from the leading digits of its number. It also
 * builds an outgoing copy of the card in which the CVV is blanked and keyedData holds
 * RSA-encrypted text. numberMaxLength and cvvMaxLength both depend on the lazily computed type.
 * The copy exists only after prepare() runs, either directly or through updatedModel, and each
 * later prepare() call replaces it.
 */
package com.lorsalix.app.domain.common.helpers

import com.lorsalix.app.common.extensions.ifFalse
import com.lorsalix.app.domain.common.models.CreditCardType
import com.lorsalix.app.domain.common.models.PaymentMethodCreateRequestModel
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

class CreditCardHelper(private val creditCard: PaymentMethodCreateRequestModel.CreditCard,
                       private val encryptionPublicKey: String,
                       private val dataToEncrypt: String) {

    /**
     * Only the first one or two characters are checked, so "4111…" gives Visa, "3714…" gives Amex,
     * and an empty or "3000…" number gives Unknown; the result is fixed after the first read.
     */
    val type: CreditCardType by lazy {
        when {
            creditCard.number.startsWith(prefix = VISA_PREFIX) -> CreditCardType.Visa
            creditCard.number.startsWith(prefix = MASTERCARD_PREFIX_1) ||
                    creditCard.number.startsWith(prefix = MASTERCARD_PREFIX_2) -> CreditCardType.MasterCard
            creditCard.number.startsWith(prefix = DISCOVER_PREFIX) -> CreditCardType.Discover
            creditCard.number.startsWith(prefix = AMEX_PREFIX_1) ||
                    creditCard.number.startsWith(prefix = AMEX_PREFIX_2) -> CreditCardType.Amex
            else -> CreditCardType.Unknown
        }
    }

    /**
     * Amex gives 15; every other type, Unknown included, gives 16, and cvvMaxLength below splits
     * the same way into 4 and 3.
     */
    val numberMaxLength: Int by lazy {
        when (type) {
            CreditCardType.Amex -> AMEX_NUMBER_MAX_LENGTH
            else -> DEFAULT_NUMBER_MAX_LENGTH
        }
    }

    val cvvMaxLength: Int by lazy {
        when (type) {
            CreditCardType.Amex -> AMEX_CVV_MAX_LENGTH
            else -> DEFAULT_CVV_MAX_LENGTH
        }
    }

    private lateinit var updatedCreditCardModel: PaymentMethodCreateRequestModel.CreditCard

    // Prepares the model on first access
    val updatedModel: PaymentMethodCreateRequestModel.CreditCard
        get() {
            this::updatedCreditCardModel.isInitialized.ifFalse {
                prepare()
            }
            return updatedCreditCardModel
        }

    fun prepare(): CreditCardHelper {
        // keyedData encrypts the constructor's dataToEncrypt rather than any card field, and the
        // copy keeps the card's other fields.
        updatedCreditCardModel = creditCard.copy(
                type = this.type,
                cvv = "",
                keyedData = encrypt(dataToEncrypt))
        return this
    }

    fun validate(): CreditCardHelper {
        return this
    }

    /**
     * The key string must be Base64 of an X.509 RSA public key, and bad Base64 or bad key bytes
     * throw here. With OAEP and SHA-1, a 2048-bit key takes at most 256 − 42 = 214 bytes of UTF-8
     * input before doFinal throws.
     */
    private fun encrypt(dataToEncrypt: String): String {
        val keyFactory = KeyFactory.getInstance("RSA")
        val decodedBytes = Base64.getDecoder().decode(encryptionPublicKey)
        val keySpec = X509EncodedKeySpec(decodedBytes)
        val key = keyFactory.generatePublic(keySpec)

        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedData = cipher.doFinal(dataToEncrypt.toByteArray())
        return Base64.getEncoder().encodeToString(encryptedData)
    }

    companion object {
        private const val VISA_PREFIX = "4"
        private const val MASTERCARD_PREFIX_1 = "5"
        private const val MASTERCARD_PREFIX_2 = "2"
        private const val DISCOVER_PREFIX = "6"
        private const val AMEX_PREFIX_1 = "37"
        private const val AMEX_PREFIX_2 = "34"

        private const val DEFAULT_NUMBER_MAX_LENGTH = 16
        private const val AMEX_NUMBER_MAX_LENGTH = 15

        private const val DEFAULT_CVV_MAX_LENGTH = 3
        private const val AMEX_CVV_MAX_LENGTH = 4
    }
}
