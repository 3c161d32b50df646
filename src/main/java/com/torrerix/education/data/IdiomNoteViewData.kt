package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** View data of the idiom note component; its dialogs read only the common fields. */
class IdiomNoteViewData : BaseJsonViewData()
