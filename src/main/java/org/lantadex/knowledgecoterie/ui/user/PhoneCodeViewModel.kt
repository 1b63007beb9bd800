/*
 * Supplies the data for picking a phone area entry: a paged list of AreaList rows read from
 * App.areaListDao and filtered by what the user types into keyword. The anonymous SourceListLoader
 * works through four hooks. source builds the query from the current keyword, load fetches entries
 * from App.areaService, delete empties the stored rows, and saveForeach stores one fetched entry.
 * Before an entry is stored, its name is swapped for a localized string when the name is a key of
 * AREA_MAP, and a pinyin sortName is derived from the resulting text.
 */
package org.lantadex.knowledgecoterie.ui.user

import androidx.paging.PagingSource

import com.lantadex.knowledgecoterie.R

import com.github.promeg.pinyinhelper.Pinyin

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.AreaList
import org.lantadex.knowledgecoterie.loader.SourceListLoader

/**
 * Holds the search text and the loader that turns it into a paged list; the loader reads keyword
 * each time it builds a source, so each new source reflects the latest text.
 */
class PhoneCodeViewModel : ObservableViewModel() {
    /**
     * Created on first use; source reads it with get(), so whatever value is set before the next
     * source call decides the filter.
     */
    val keyword: ObservableString by lazy { ObservableString() }
    /**
     * Passes this view model to SourceListLoader; each override below supplies one step of how
     * entries are queried, fetched, cleared and stored.
     */
    val dataLoader: SourceListLoader<AreaList> =
        object : SourceListLoader<AreaList>(this) {
            // Builds a fresh paging source on each call; the pattern string is fixed when findAll
            // is called, so later typing only takes effect through a new call.
            override fun source(): PagingSource<Int, AreaList> {
                var value = keyword.get()
                // A dial code may be typed with a leading plus sign
                if (value.startsWith("+")) {
                    // substring(1) drops only the first character, so "+86" becomes "86", while
                    // "++86" still leaves "+86".
                    value = value.substring(1)
                }
                // Appends % to form a pattern anchored at the start: "86" becomes "86%", which
                // under a SQL LIKE match finds values beginning with 86, such as 86 and 868; which
                // columns are matched is up to findAll.
                return App.areaListDao.findAll("$value%")
            }
            // Returns whatever App.areaService.list() yields as the fetched data; no keyword or
            // filtering is applied at this step.
            override suspend fun load() = App.areaService.list()
            // Clears every stored AreaList row through deleteAll, independent of the current
            // keyword.
            override suspend fun delete() {
                App.areaListDao.deleteAll()
            }
            // Runs per fetched entry and changes it in place before writing, so the stored row
            // carries the localized name and sort key rather than the fetched values.
            override suspend fun saveForeach(entry: AreaList) {
                // A name that is a key of AREA_MAP, such as "CHN", is replaced by
                // App.app.getString(R.string.CHN), resolved in the app's current locale; a name
                // not in the map, or one already replaced, is kept as is.
                entry.name = AREA_MAP[entry.name]?.let { App.app.getString(it) } ?: entry.name
                // Derived after the rename, so it follows the displayed text; Pinyin.toPinyin
                // turns Chinese characters into pinyin with an empty separator, giving a Latin
                // sort key for the list.
                entry.sortName = Pinyin.toPinyin(entry.name, "")
                // Wraps the single entry in an array because replace takes an array; this makes
                // one DAO call per entry.
                App.areaListDao.replace(arrayOf(entry))
            }
        }

    companion object {
        /**
         * Maps three-letter area keys to string resources; it is read only in saveForeach, so a
         * fetched name without a matching key keeps its fetched text. Adding an area needs both a
         * key here and a string resource of the same name.
         */
        private val AREA_MAP = mapOf(
            "AFG" to R.string.AFG,
            "ALA" to R.string.ALA,
            "ALB" to R.string.ALB,
            "DZA" to R.string.DZA,
            "ASM" to R.string.ASM,
            "AND" to R.string.AND,
            "AGO" to R.string.AGO,
            "AIA" to R.string.AIA,
            "ATA" to R.string.ATA,
            "ATG" to R.string.ATG,
            "ARG" to R.string.ARG,
            "ARM" to R.string.ARM,
            "ABW" to R.string.ABW,
            "AUS" to R.string.AUS,
            "AUT" to R.string.AUT,
            "AZE" to R.string.AZE,
            "BHS" to R.string.BHS,
            "BHR" to R.string.BHR,
            "BGD" to R.string.BGD,
            "BRB" to R.string.BRB,
            "BLR" to R.string.BLR,
            "BEL" to R.string.BEL,
            "BLZ" to R.string.BLZ,
            "BEN" to R.string.BEN,
            "BMU" to R.string.BMU,
            "BTN" to R.string.BTN,
            "BOL" to R.string.BOL,
            "BIH" to R.string.BIH,
            "BWA" to R.string.BWA,
            "BVT" to R.string.BVT,
            "BRA" to R.string.BRA,
            "IOT" to R.string.IOT,
            "BRN" to R.string.BRN,
            "BGR" to R.string.BGR,
            "BFA" to R.string.BFA,
            "BDI" to R.string.BDI,
            "KHM" to R.string.KHM,
            "CMR" to R.string.CMR,
            "CAN" to R.string.CAN,
            "CPV" to R.string.CPV,
            "CYM" to R.string.CYM,
            "CAF" to R.string.CAF,
            "TCD" to R.string.TCD,
            "CHL" to R.string.CHL,
            "CHN" to R.string.CHN,
            "CXR" to R.string.CXR,
            "CCK" to R.string.CCK,
            "COL" to R.string.COL,
            "COM" to R.string.COM,
            "COG" to R.string.COG,
            "COD" to R.string.COD,
            "COK" to R.string.COK,
            "CRI" to R.string.CRI,
            "CIV" to R.string.CIV,
            "HRV" to R.string.HRV,
            "CUB" to R.string.CUB,
            "CYP" to R.string.CYP,
            "CZE" to R.string.CZE,
            "DNK" to R.string.DNK,
            "DJI" to R.string.DJI,
            "DMA" to R.string.DMA,
            "DOM" to R.string.DOM,
            "ECU" to R.string.ECU,
            "EGY" to R.string.EGY,
            "SLV" to R.string.SLV,
            "GNQ" to R.string.GNQ,
            "ERI" to R.string.ERI,
            "EST" to R.string.EST,
            "ETH" to R.string.ETH,
            "FLK" to R.string.FLK,
            "FRO" to R.string.FRO,
            "FJI" to R.string.FJI,
            "FIN" to R.string.FIN,
            "FRA" to R.string.FRA,
            "GUF" to R.string.GUF,
            "PYF" to R.string.PYF,
            "ATF" to R.string.ATF,
            "GAB" to R.string.GAB,
            "GMB" to R.string.GMB,
            "GEO" to R.string.GEO,
            "DEU" to R.string.DEU,
            "GHA" to R.string.GHA,
            "GIB" to R.string.GIB,
            "GRC" to R.string.GRC,
            "GRL" to R.string.GRL,
            "GRD" to R.string.GRD,
            "GLP" to R.string.GLP,
            "GUM" to R.string.GUM,
            "GTM" to R.string.GTM,
            "GGY" to R.string.GGY,
            "GIN" to R.string.GIN,
            "GNB" to R.string.GNB,
            "GUY" to R.string.GUY,
            "HTI" to R.string.HTI,
            "HMD" to R.string.HMD,
            "VAT" to R.string.VAT,
            "HND" to R.string.HND,
            "HKG" to R.string.HKG,
            "HUN" to R.string.HUN,
            "ISL" to R.string.ISL,
            "IND" to R.string.IND,
            "IDN" to R.string.IDN,
            "IRN" to R.string.IRN,
            "IRQ" to R.string.IRQ,
            "IRL" to R.string.IRL,
            "IMN" to R.string.IMN,
            "ISR" to R.string.ISR,
            "ITA" to R.string.ITA,
            "JAM" to R.string.JAM,
            "JPN" to R.string.JPN,
            "JEY" to R.string.JEY,
            "JOR" to R.string.JOR,
            "KAZ" to R.string.KAZ,
            "KEN" to R.string.KEN,
            "KIR" to R.string.KIR,
            "PRK" to R.string.PRK,
            "KOR" to R.string.KOR,
            "KWT" to R.string.KWT,
            "KGZ" to R.string.KGZ,
            "LAO" to R.string.LAO,
            "LVA" to R.string.LVA,
            "LBN" to R.string.LBN,
            "LSO" to R.string.LSO,
            "LBR" to R.string.LBR,
            "LBY" to R.string.LBY,
            "LIE" to R.string.LIE,
            "LTU" to R.string.LTU,
            "LUX" to R.string.LUX,
            "MAC" to R.string.MAC,
            "MKD" to R.string.MKD,
            "MDG" to R.string.MDG,
            "MWI" to R.string.MWI,
            "MYS" to R.string.MYS,
            "MDV" to R.string.MDV,
            "MLI" to R.string.MLI,
            "MLT" to R.string.MLT,
            "MHL" to R.string.MHL,
            "MTQ" to R.string.MTQ,
            "MRT" to R.string.MRT,
            "MUS" to R.string.MUS,
            "MYT" to R.string.MYT,
            "MEX" to R.string.MEX,
            "FSM" to R.string.FSM,
            "MDA" to R.string.MDA,
            "MCO" to R.string.MCO,
            "MNG" to R.string.MNG,
            "MNE" to R.string.MNE,
            "MSR" to R.string.MSR,
            "MAR" to R.string.MAR,
            "MOZ" to R.string.MOZ,
            "MMR" to R.string.MMR,
            "NAM" to R.string.NAM,
            "NRU" to R.string.NRU,
            "NPL" to R.string.NPL,
            "NLD" to R.string.NLD,
            "ANT" to R.string.ANT,
            "NCL" to R.string.NCL,
            "NZL" to R.string.NZL,
            "NIC" to R.string.NIC,
            "NER" to R.string.NER,
            "NGA" to R.string.NGA,
            "NIU" to R.string.NIU,
            "NFK" to R.string.NFK,
            "MNP" to R.string.MNP,
            "NOR" to R.string.NOR,
            "OMN" to R.string.OMN,
            "PAK" to R.string.PAK,
            "PLW" to R.string.PLW,
            "PSE" to R.string.PSE,
            "PAN" to R.string.PAN,
            "PNG" to R.string.PNG,
            "PRY" to R.string.PRY,
            "PER" to R.string.PER,
            "PHL" to R.string.PHL,
            "PCN" to R.string.PCN,
            "POL" to R.string.POL,
            "PRT" to R.string.PRT,
            "PRI" to R.string.PRI,
            "QAT" to R.string.QAT,
            "REU" to R.string.REU,
            "ROU" to R.string.ROU,
            "RUS" to R.string.RUS,
            "RWA" to R.string.RWA,
            "SHN" to R.string.SHN,
            "KNA" to R.string.KNA,
            "LCA" to R.string.LCA,
            "SPM" to R.string.SPM,
            "VCT" to R.string.VCT,
            "WSM" to R.string.WSM,
            "SMR" to R.string.SMR,
            "STP" to R.string.STP,
            "SAU" to R.string.SAU,
            "SEN" to R.string.SEN,
            "SRB" to R.string.SRB,
            "SYC" to R.string.SYC,
            "SLE" to R.string.SLE,
            "SGP" to R.string.SGP,
            "SVK" to R.string.SVK,
            "SVN" to R.string.SVN,
            "SLB" to R.string.SLB,
            "SOM" to R.string.SOM,
            "ZAF" to R.string.ZAF,
            "SGS" to R.string.SGS,
            "ESP" to R.string.ESP,
            "LKA" to R.string.LKA,
            "SDN" to R.string.SDN,
            "SUR" to R.string.SUR,
            "SJM" to R.string.SJM,
            "SWZ" to R.string.SWZ,
            "SWE" to R.string.SWE,
            "CHE" to R.string.CHE,
            "SYR" to R.string.SYR,
            "TWN" to R.string.TWN,
            "TJK" to R.string.TJK,
            "TZA" to R.string.TZA,
            "THA" to R.string.THA,
            "TLS" to R.string.TLS,
            "TGO" to R.string.TGO,
            "TKL" to R.string.TKL,
            "TON" to R.string.TON,
            "TTO" to R.string.TTO,
            "TUN" to R.string.TUN,
            "TUR" to R.string.TUR,
            "TKM" to R.string.TKM,
            "TCA" to R.string.TCA,
            "TUV" to R.string.TUV,
            "UGA" to R.string.UGA,
            "UKR" to R.string.UKR,
            "ARE" to R.string.ARE,
            "GBR" to R.string.GBR,
            "USA" to R.string.USA,
            "UMI" to R.string.UMI,
            "URY" to R.string.URY,
            "UZB" to R.string.UZB,
            "VUT" to R.string.VUT,
            "VEN" to R.string.VEN,
            "VNM" to R.string.VNM,
            "VGB" to R.string.VGB,
            "VIR" to R.string.VIR,
            "WLF" to R.string.WLF,
            "ESH" to R.string.ESH,
            "YEM" to R.string.YEM,
            "ZMB" to R.string.ZMB,
            "ZWE" to R.string.ZWE
        )
    }
}
