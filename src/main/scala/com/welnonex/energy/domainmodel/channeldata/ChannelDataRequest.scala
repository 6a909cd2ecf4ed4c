/*
 * Builds an immutable channel-data request from raw argument arrays, checks it before a query and
 * renders it back out as parameters. fromArgs turns possibly-null arrays into lists and splits one
 * comma-separated since argument into admSince and gpupSince. parameterMap is the single rendering
 * that both the Java map view and the watermark key are built from.
 */
package com.welnonex.energy.domainmodel.channeldata

import org.apache.commons.lang.StringUtils
import org.apache.commons.lang.builder.{ToStringStyle, ToStringBuilder}

object ChannelDataRequest {
  def fromArgs(labelArgs: Array[String], siteArgs: Array[String],
               categoryArgs: Array[String], measureTypeArgs: Array[String],
               combinedSinceArg: Option[String]): ChannelDataRequest = {
    def nullSafeArrayToList(a: Array[String]): List[String] = {
      // A null array becomes Nil, so fields never hold null.
      Option(a).map { _.toList }.getOrElse(Nil)
    }

    def strToLongOpt(s: String): Option[Long] = {
      // Blank or null text gives None; text that is not a number throws NumberFormatException from
      // toLong.
      Option(StringUtils.trimToNull(s)).map { _.toLong }
    }

    val sinceList: List[String] = combinedSinceArg.map { _.split(",").toList }.getOrElse(Nil)
    // a single value applies to both admSince and gpupSince
    val (admSince: Option[Long], gpupSince: Option[Long]) = sinceList match {
      case Nil => (None, None)
      // One value sets both fields, so "100" gives admSince = gpupSince = Some(100).
      case hd :: Nil =>
        val l = strToLongOpt(hd)
        (l, l)
      case adm :: gpup :: Nil => (strToLongOpt(adm), strToLongOpt(gpup))
    }
    new ChannelDataRequest(labels = nullSafeArrayToList(labelArgs),
      sites = nullSafeArrayToList(siteArgs),
      categories = nullSafeArrayToList(categoryArgs),
      measureTypes = nullSafeArrayToList(measureTypeArgs),
      admSince = admSince,
      gpupSince = gpupSince)
  }
}

case class ChannelDataRequest private (labels: List[String] = Nil, sites: List[String] = Nil,
                              categories: List[String] = Nil, measureTypes: List[String] = Nil,
                              admSince: Option[Long] = None, gpupSince: Option[Long] = None) {
  private def buildThis(): ChannelDataRequest = new ChannelDataRequest()

  /**
   * Reflection runs once per instance on first use, which works because the fields never change.
   */
  private lazy val _string: String = ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE)

  override def toString(): String = _string

  def withAdmSince(newAdmSince: Long) = copy(admSince = Option(newAdmSince))
  def withGpupSince(newGpupSince: Long) = copy(gpupSince = Option(newGpupSince))
  /**
   * Lets Java callers get null when the value is absent; Some(7) comes back boxed as 7.
   */
  def getAdmSince(): java.lang.Long = admSince match { case Some(sl) => sl; case _ => null }
  def getGpupSince(): java.lang.Long = gpupSince match { case Some(sl) => sl; case _ => null }

  // a request must specify some criteria, and at least one label
  def validateForQuery(): Either[String, Boolean] = {
    ((labels, sites, categories, measureTypes, admSince, gpupSince)) match {
      // This case must stay first: with no criteria at all, the more specific label message would
      // otherwise be returned.
      case (Nil, Nil, Nil, Nil, None, None) => Left("Must specify some criteria")
      case (Nil, _, _, _, _, _) => Left("Must specify at least one label")
      case _ => Right(true)
    }
  }

  private def toSinceString(admSince: Option[Long], gpupSince: Option[Long]): Option[String] = {
    // flatten drops absent values, so (Some(5), None) gives "5" and two Nones give None.
    Option(StringUtils.trimToNull(List(admSince, gpupSince).flatten.mkString(",")))
  }

  def parameterMap(): Map[String, Array[String]] = Map(
    "label" -> labels.toArray,
    "site" -> sites.toArray,
    "category" -> categories.toArray,
    "measure_type" -> measureTypes.toArray,
    "since" -> toSinceString(admSince, gpupSince).toArray
  )

  import scala.collection.JavaConversions._
  def getParameterMap(): java.util.Map[String, Array[String]] = parameterMap

  /* builds a key that is equal for requests with the same parameters,
   ignoring the order and case of keys and values */
  def toWatermarkKeyString: String = {
    val paramMap = parameterMap
    val sortedKeys: List[String] = (paramMap.keySet.toList map {
      _.toLowerCase
    }).sorted
    val keyStrings: List[String] = for {
      key <- sortedKeys
    } yield { // these aren't all single-element lists!!
      // Keys are already lower case, so looking up the lowered key still finds its values. For
      // example, labels "B" and "a" become "label=a,b", and a key with no values yields "site=".
      val sortedValues: Array[String] = (paramMap(key)map {
        _.toLowerCase
      }).sorted
      key + "=" + sortedValues.mkString(",")
    }
    keyStrings.mkString("&")
  }
}
