/*
 * Declares a Room database with sixteen entity tables and sixteen DAOs, and keeps one shared
 * instance in the companion. A caller has to run initialize() once before reading any holder,
 * fetcher or sessionManager, because all of them are lateinit and throw until assigned.
 * initialize() builds a Fetcher and a SessionManager, then wraps them and each DAO in a DaoHolder
 * through LazyHolder.of, for eighteen holders in all.
 */
package io.bravovia.lib.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.bravovia.lib.a.AdDao
import io.bravovia.lib.a.MinDao
import io.bravovia.lib.a.AdEntity
import io.bravovia.lib.a.m.ArgumentsDao
import io.bravovia.lib.a.m.y.m.AdaptersDao
import io.bravovia.lib.a.m.y.ConsentDao
import io.bravovia.lib.a.ConsentEntity
import io.bravovia.lib.a.p.e.e.EventEntity
import io.bravovia.lib.f.Fetcher
import io.bravovia.lib.f.f.r.PostDao
import io.bravovia.lib.f.f.r.v.ConfigDao
import io.bravovia.lib.g.PairedDao
import io.bravovia.lib.g.MessageDao
import io.bravovia.lib.g.p.SessionManager
import io.bravovia.lib.g.p.f.b.IabDao
import io.bravovia.lib.g.p.f.LogDao
import io.bravovia.lib.j.DaoHolder
import io.bravovia.lib.j.p.LazyHolder
import io.bravovia.lib.k.TokenEntity
import io.bravovia.lib.k.q.ConfigEntity
import io.bravovia.lib.k.q.CacheEntity
import io.bravovia.lib.m.Request
import io.bravovia.lib.q.ProfileEntity
import io.bravovia.lib.q.RequestDao
import io.bravovia.lib.q.KeyEntity
import io.bravovia.lib.q.l.CacheDao
import io.bravovia.lib.q.l.z.q.DecodingDao
import io.bravovia.lib.q.q.f.TrackingEntity
import io.bravovia.lib.s.LogEntity
import io.bravovia.lib.s.o.l.SessionEntity
import io.bravovia.lib.s.o.l.x.RequestEntity
import io.bravovia.lib.s.FetchEntity
import io.bravovia.lib.v.SettingEntity
import io.bravovia.lib.v.g.ConsentRecord
import io.bravovia.lib.v.UserEntity
import io.bravovia.lib.x.DateConverter
import io.bravovia.lib.x.ListConverter
import io.bravovia.lib.x.r.UuidConverter
import io.bravovia.lib.x.r.v.EnumConverter
import io.bravovia.lib.z.ConsentsDao
import io.bravovia.lib.z.x.MapConverter
import io.bravovia.lib.z.x.AllowDao
import io.bravovia.lib.z.x.JsonConverter
import kotlinx.coroutines.sync.Mutex

/**
 * Room checks each entity list change against this version number, so adding, dropping or altering
 * an entity needs a new version. With exportSchema = true, Room writes a schema file for each
 * version when a schema location is set for the build.
 */
@Database(entities = [
    EventEntity::class,
    ConsentEntity::class,
    ProfileEntity::class,
    KeyEntity::class,
    CacheEntity::class,
    AdEntity::class,
    ConfigEntity::class,
    SessionEntity::class,
    TokenEntity::class,
    SettingEntity::class,
    TrackingEntity::class,
    RequestEntity::class,
    LogEntity::class,
    UserEntity::class,
    ConsentRecord::class,
    FetchEntity::class
], exportSchema = true, version = 40)
/**
 * These converters apply to every entity and DAO in this database, letting Room store field types
 * SQLite cannot hold directly.
 */
@TypeConverters(DateConverter::class, UuidConverter::class, ListConverter::class,
        MapConverter::class, EnumConverter::class, JsonConverter::class)
/**
 * Room generates the concrete subclass, including the bodies of the abstract DAO getters below.
 */
internal abstract class BravoViaDb : RoomDatabase() {

    companion object {
        @Volatile
        var instance: BravoViaDb? = null
        /**
         * This is a coroutine Mutex, so waiting on it suspends rather than blocking a thread.
         */
        val mutex = Mutex()
    }

    /**
     * Every holder stays unassigned until initialize() runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pairedHolder: DaoHolder
    lateinit var messageHolder: DaoHolder
    lateinit var iabHolder: DaoHolder
    lateinit var requestHolder: DaoHolder
    lateinit var consentsHolder: DaoHolder
    lateinit var minHolder: DaoHolder
    lateinit var allowHolder: DaoHolder
    lateinit var decodingHolder: DaoHolder
    lateinit var adHolder: DaoHolder
    lateinit var consentHolder: DaoHolder
    lateinit var argumentsHolder: DaoHolder
    lateinit var postHolder: DaoHolder
    lateinit var cacheHolder: DaoHolder
    lateinit var fetcherHolder: DaoHolder
    lateinit var configHolder: DaoHolder
    lateinit var adaptersHolder: DaoHolder
    lateinit var sessionManagerHolder: DaoHolder
    lateinit var logHolder: DaoHolder
    /**
     * fetcher and sessionManager are kept both directly and wrapped in fetcherHolder and
     * sessionManagerHolder.
     */
    lateinit var fetcher: Fetcher
    lateinit var sessionManager: SessionManager

    /**
     * Each getter returns a Room-generated DAO, and initialize() passes each one to LazyHolder.of.
     */
    abstract fun messageDao(): MessageDao
    abstract fun consentsDao(): ConsentsDao
    abstract fun adaptersDao(): AdaptersDao
    abstract fun consentDao(): ConsentDao
    abstract fun postDao(): PostDao
    abstract fun argumentsDao(): ArgumentsDao
    abstract fun requestDao(): RequestDao
    abstract fun configDao(): ConfigDao
    abstract fun iabDao(): IabDao
    abstract fun cacheDao(): CacheDao
    abstract fun pairedDao(): PairedDao
    abstract fun logDao(): LogDao
    abstract fun allowDao(): AllowDao
    abstract fun decodingDao(): DecodingDao
    abstract fun adDao(): AdDao
    abstract fun minDao(): MinDao

    // Creates the fetcher and session manager, then wraps them and every DAO in a holder.
    internal suspend fun initialize(): BravoViaDb {
        fetcher = Fetcher().fetch()
        sessionManager = SessionManager.send(Request())
        pairedHolder = LazyHolder.of(pairedDao())
        messageHolder = LazyHolder.of(messageDao())
        iabHolder = LazyHolder.of(iabDao())
        requestHolder = LazyHolder.of(requestDao())
        consentsHolder = LazyHolder.of(consentsDao())
        minHolder = LazyHolder.of(minDao())
        allowHolder = LazyHolder.of(allowDao())
        decodingHolder = LazyHolder.of(decodingDao())
        adHolder = LazyHolder.of(adDao())
        consentHolder = LazyHolder.of(consentDao())
        argumentsHolder = LazyHolder.of(argumentsDao())
        postHolder = LazyHolder.of(postDao())
        cacheHolder = LazyHolder.of(cacheDao())
        fetcherHolder = LazyHolder.of(fetcher)
        configHolder = LazyHolder.of(configDao())
        adaptersHolder = LazyHolder.of(adaptersDao())
        sessionManagerHolder = LazyHolder.of(sessionManager)
        logHolder = LazyHolder.of(logDao())
        return this
    }
}
