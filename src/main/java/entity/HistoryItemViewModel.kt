package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One history row: a remote the user switched on or off. Written as (key, name, type), read as
 * iconName (the key, a drawable name such as "home_air"), channelName and title (the name) and
 * type (1 air conditioner, 2 TV, 3 set-top box, 4 fan). [extra] is a spare value stored with the
 * row; the key of the row is [id], numbered by the database, so rows never clash.
 */
@Entity(tableName = "history")
data class HistoryItemViewModel(
    val key: String,
    val name: String?,
    val type: Int,
    val extra: Int = 0
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    val iconName: String
        get() = key

    val channelName: String?
        get() = name

    val title: String?
        get() = name
}
