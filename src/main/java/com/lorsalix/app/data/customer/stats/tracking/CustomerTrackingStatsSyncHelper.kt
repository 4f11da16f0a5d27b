/*
 * Combines a customer's tracking stats from the repository with session aggregates still queued
 * locally, so the shown numbers include activity that has not been synced yet. prepareData must
 * finish first. It loads the customer and current season in parallel on the IO dispatcher, then
 * the unsynced per-season aggregates and today's aggregate, and keeps them in lateinit fields.
 * mergeUnsyncedData then does no I/O: it adds those cached values to a stats model and may replace
 * the best-season record.
 */
package com.lorsalix.app.data.customer.stats.tracking

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionQueueLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsAggregateEntity
import com.lorsalix.app.domain.common.CachePolicy
import com.lorsalix.app.domain.common.Resource
import com.lorsalix.app.domain.common.enums.UnitOfMeasurement
import com.lorsalix.app.domain.common.models.MeasurementModel
import com.lorsalix.app.domain.customer.CustomerReadResponseModel
import com.lorsalix.app.domain.customer.CustomerRepository
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonReadResponseModel
import com.lorsalix.app.domain.seasons.SeasonsRepository
import com.lorsalix.app.presentation.common.extensions.convertTo

import java.time.LocalDate
import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class CustomerTrackingStatsSyncHelper : KoinComponent {

	private val seasonsRepository: SeasonsRepository by inject()

	private val customerRepository: CustomerRepository by inject()

	private val customerTrackingSessionQueueLocalDataSource: CustomerTrackingSessionQueueLocalDataSource by inject()

	/**
	 * Filled only by prepareData; until then mergeUnsyncedData refuses to run.
	 */
	private lateinit var unsyncedSeasons: List<CustomerTrackingSessionsAggregateEntity>
	private lateinit var unsyncedToday: CustomerTrackingSessionsAggregateEntity
	private lateinit var currentSeason: SeasonReadResponseModel

	/**
	 * The second pair of loads needs the customer's ipCode, so it starts only after the first pair
	 * has been awaited.
	 */
	suspend fun prepareData() {
		withContext(Dispatchers.IO) {
			val customerDeferred = async { customerRepository.readCustomer() }
			val currentSeasonDeferred = async { getCurrentSeason() }

			val customer = customerDeferred.await()
			currentSeason = currentSeasonDeferred.await()

			val unsyncedSeasonsDeferred =
				async { customerTrackingSessionQueueLocalDataSource.getUnsyncedSeasonAggregate(customer.ipCode) }
			val unsyncedTodayDeferred =
				async { getUnsyncedTodayAggregate(customer, currentSeason) }

			unsyncedSeasons = unsyncedSeasonsDeferred.await()
			unsyncedToday = unsyncedTodayDeferred.await()
		}
	}

	fun mergeUnsyncedData(model: CustomerTrackingStatsReadResponseModel): CustomerTrackingStatsReadResponseModel {
		// Calling mergeUnsyncedData before prepareData has completed fails here instead of with an
		// uninitialized-property error.
		if (!::currentSeason.isInitialized || !::unsyncedSeasons.isInitialized || !::unsyncedToday.isInitialized) {
			throw Exception("Unsynced data was not prepared")
		}

		// The best season is computed from the adjusted today value, so today's unsynced feet can
		// set a new record.
		val unsyncedSeason = getUnsyncedSeason(model)
		val totalVerticalDistance = getTotalVerticalDistance(model, unsyncedSeason)
		val todayVerticalDistance = getTodayVerticalDistance(model)
		val bestSeason = getBestSeason(model, todayVerticalDistance)
		val totalBowlLaps = getTotalBowlLaps(model, unsyncedSeason)

		return model.copy(
			verticalDistance = model.verticalDistance.copy(
				today = todayVerticalDistance,
				total = totalVerticalDistance,
				bestSeason = bestSeason.verticalDistance,
				bestSeasonDate = bestSeason.date
			),
			bowlLaps = totalBowlLaps
		)
	}

	private fun getTotalBowlLaps(
		model: CustomerTrackingStatsReadResponseModel,
		unsyncedSeason: CustomerTrackingSessionsAggregateEntity?
	): Int {
		return model.bowlLaps + (unsyncedSeason?.bowlLaps ?: 0)
	}

	private fun getBestSeason(
		model: CustomerTrackingStatsReadResponseModel,
		todayMeasurement: MeasurementModel
	): BestSeason {
		// The current best is converted to feet so it can be compared with today's value, which
		// getTodayVerticalDistance also converts to feet.
		val currentBestValue = model.verticalDistance.bestSeason.convertTo(UnitOfMeasurement.Foot)

		// For example, a best of 3000 ft and a today of 2500 ft plus 600 unsynced ft gives 3100,
		// so today becomes the best with today's date; an equal value keeps the old record.
		return if (todayMeasurement.value > currentBestValue.value) {
			BestSeason(
				verticalDistance = todayMeasurement,
				date = ZonedDateTime.now().toMstInstant().toLocalDate()
			)
		} else {
			// The kept record is the model's original measurement, not the feet-converted copy.
			BestSeason(
				verticalDistance = model.verticalDistance.bestSeason,
				date = model.verticalDistance.bestSeasonDate
			)
		}
	}

	private fun getTodayVerticalDistance(model: CustomerTrackingStatsReadResponseModel): MeasurementModel {
		var todayMeasurement = model.verticalDistance.today.convertTo(UnitOfMeasurement.Foot)
		// Today's unsynced feet are added only when the model describes the current season; other
		// seasons keep the repository's today value in feet.
		if (model.seasonId == currentSeason.id) {
			todayMeasurement =
				todayMeasurement.copy(value = todayMeasurement.value + unsyncedToday.verticalFeet)
		}
		return todayMeasurement
	}

	private fun getTotalVerticalDistance(
		model: CustomerTrackingStatsReadResponseModel,
		unsyncedSeason: CustomerTrackingSessionsAggregateEntity?
	): MeasurementModel {
		var total = model.verticalDistance.total.convertTo(UnitOfMeasurement.Foot)
		// With no queued aggregate for this season, 0 is added and only the unit changes.
		total = total.copy(value = total.value + (unsyncedSeason?.verticalFeet ?: 0f))
		return total
	}

	private fun getUnsyncedSeason(model: CustomerTrackingStatsReadResponseModel): CustomerTrackingSessionsAggregateEntity? {
		// Returns the first aggregate whose seasonId matches the model, or null when nothing is
		// queued for that season.
		return unsyncedSeasons.find { it.seasonId == model.seasonId }
	}

	private suspend fun getUnsyncedTodayAggregate(
		customer: CustomerReadResponseModel,
		currentSeason: SeasonReadResponseModel
	): CustomerTrackingSessionsAggregateEntity {
		val aggregate =
			customerTrackingSessionQueueLocalDataSource.getUnsyncedTodayAggregate(customer.ipCode)
		// An aggregate without a season is attributed to the current season
		return if (aggregate.seasonId.isBlank()) {
			aggregate.copy(seasonId = currentSeason.id)
		} else aggregate
	}

	private suspend fun getCurrentSeason(): SeasonReadResponseModel {
		// Any result other than Resource.Success throws, which makes prepareData fail.
		val currentSeasonResponse = seasonsRepository.readCurrentSeason(CachePolicy.Always)

		if (currentSeasonResponse is Resource.Success) {
			return currentSeasonResponse.data
		} else {
			throw Exception("Could not determine current season")
		}
	}

	/**
	 * Holds the measurement and its date together; the date stays null when the model had none and
	 * today is not a new best.
	 */
	private data class BestSeason(
		val verticalDistance: MeasurementModel,
		val date: LocalDate?,
	)

}
