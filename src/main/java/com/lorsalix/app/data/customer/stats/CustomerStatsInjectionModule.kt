/*
 * Registers a Koin module that builds the app's Room database and wires the customer stats,
 * tracking stats, tracking queue and skier-days layers as singletons. Most repositories combine a
 * remote data source, which wraps an API interface created by the shared tokenAuthNetworkClient,
 * with a local data source. The two tracking queue sources read their DAOs from the single
 * database instance. Koin resolves each get<> when a single is first requested, so the order of
 * declarations inside the module does not matter.
 */
package com.lorsalix.app.data.customer.stats

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorsalix.app.data.common.dataStore.AppDatabase
import com.lorsalix.app.data.common.network.client.tokenAuthNetworkClient
import com.lorsalix.app.data.customer.stats.skierDays.CustomerStatsSkierDaysApi
import com.lorsalix.app.data.customer.stats.skierDays.CustomerStatsSkierDaysLocalDataSource
import com.lorsalix.app.data.customer.stats.skierDays.CustomerStatsSkierDaysRemoteDataSource
import com.lorsalix.app.data.customer.stats.skierDays.CustomerStatsSkierDaysRepositoryImpl
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsApi
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsRemoteDataSource
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsRepositoryImpl
import com.lorsalix.app.data.customer.stats.tracking.CustomerTrackingStatsSyncHelper
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionQueueLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.queue.sessions.CustomerTrackingSessionsQueueDao
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueDao
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueLocalDataSource
import com.lorsalix.app.data.customer.stats.tracking.queue.stats.CustomerTrackingStatsQueueRepositoryImpl
import com.lorsalix.app.domain.customer.CustomerRepository
import com.lorsalix.app.domain.customer.stats.CustomerStatsRepository
import com.lorsalix.app.domain.customer.stats.skierDays.CustomerStatsSkierDaysRepository
import com.lorsalix.app.domain.customer.stats.tracking.CustomerTrackingStatsRepository
import com.lorsalix.app.domain.customer.stats.tracking.queue.CustomerTrackingStatsQueueRepository
import com.lorsalix.app.domain.seasons.SeasonsRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val customerStatsModule = module {
    // Declared as a single so both DAO singles below read from one open database. If the schema
    // version changes with no migration path, fallbackToDestructiveMigration drops and recreates
    // the tables, losing stored rows, including queued tracking entries.
    single<AppDatabase> {
        Room.databaseBuilder(
            androidApplication(),
            AppDatabase::class.java,
            "AppDatabase.db"
        )
        .fallbackToDestructiveMigration()
        .addCallback(object : RoomDatabase.Callback() {
            // onOpen runs every time the database is opened, so VACUUM rebuilds the whole file on
            // each open. Its cost grows with the database size, and SQLite refuses to run VACUUM
            // inside a transaction.
            override fun onOpen(db: SupportSQLiteDatabase) {
                db.execSQL("VACUUM")
            }
        })
        .build() // Build db
    }
    // The DAOs are exposed by type so the queue local data sources can depend on a DAO instead of
    // on the whole database.
    single<CustomerTrackingStatsQueueDao> {
        get<AppDatabase>().customerTrackingStatsQueueDao
    }
    single<CustomerTrackingSessionsQueueDao> {
        get<AppDatabase>().customerTrackingSessionsQueueDao
    }
    // The sync helper is a single, so this repository and the tracking stats repository share one
    // instance.
    single<CustomerStatsRepository> {
        CustomerStatsRepositoryImpl(
            get<CustomerStatsRemoteDataSource>(),
            get<CustomerStatsLocalDataSource>(),
            get<CustomerTrackingStatsSyncHelper>()
        )
    }
    single<CustomerStatsRemoteDataSource> {
        CustomerStatsRemoteDataSource(
            get<CustomerStatsApi>()
        )
    }
    // This data source is built without arguments and does not use AppDatabase.
    single<CustomerStatsLocalDataSource> {
        CustomerStatsLocalDataSource()
    }
    // The API object is created once. The tracking and skier-days APIs are created from the same
    // tokenAuthNetworkClient.
    single<CustomerStatsApi> {
        tokenAuthNetworkClient.create(CustomerStatsApi::class.java)
    }
    // CustomerRepository and SeasonsRepository are not declared in this module. Koin must find
    // them in another loaded module when this single is first resolved, or resolution throws.
    single<CustomerTrackingStatsRepository> {
        CustomerTrackingStatsRepositoryImpl(
            get<CustomerTrackingStatsRemoteDataSource>(),
            get<CustomerTrackingStatsLocalDataSource>(),
            get<CustomerRepository>(),
            get<SeasonsRepository>(),
            get<CustomerTrackingStatsQueueLocalDataSource>(),
            get<CustomerTrackingSessionQueueLocalDataSource>(),
            get<CustomerTrackingStatsSyncHelper>()
        )
    }
    single<CustomerTrackingStatsRemoteDataSource> {
        CustomerTrackingStatsRemoteDataSource(
            get<CustomerTrackingStatsApi>()
        )
    }
    single<CustomerTrackingStatsLocalDataSource> {
        CustomerTrackingStatsLocalDataSource()
    }
    single<CustomerTrackingStatsApi> {
        tokenAuthNetworkClient.create(CustomerTrackingStatsApi::class.java)
    }
    // The queue repository and the tracking stats repository receive the same stats queue data
    // source instance.
    single<CustomerTrackingStatsQueueRepository> {
        CustomerTrackingStatsQueueRepositoryImpl(
            get<CustomerTrackingStatsQueueLocalDataSource>()
        )
    }
    single<CustomerTrackingStatsQueueLocalDataSource> {
        CustomerTrackingStatsQueueLocalDataSource(
            get<CustomerTrackingStatsQueueDao>()
        )
    }
    single<CustomerTrackingSessionQueueLocalDataSource> {
        CustomerTrackingSessionQueueLocalDataSource(
            get<CustomerTrackingSessionsQueueDao>()
        )
    }
    // The skier-days repository takes only its remote and local sources, with no database or sync
    // helper.
    single<CustomerStatsSkierDaysRepository> {
        CustomerStatsSkierDaysRepositoryImpl(
            get<CustomerStatsSkierDaysRemoteDataSource>(),
            get<CustomerStatsSkierDaysLocalDataSource>()
        )
    }
    single<CustomerStatsSkierDaysRemoteDataSource> {
        CustomerStatsSkierDaysRemoteDataSource(
            get<CustomerStatsSkierDaysApi>()
        )
    }
    single<CustomerStatsSkierDaysLocalDataSource> {
        CustomerStatsSkierDaysLocalDataSource()
    }
    single<CustomerStatsSkierDaysApi> {
        tokenAuthNetworkClient.create(CustomerStatsSkierDaysApi::class.java)
    }
    // This helper is created without arguments, and the one instance is injected wherever it is
    // requested.
    single<CustomerTrackingStatsSyncHelper> {
        CustomerTrackingStatsSyncHelper()
    }
}
