-- JLPT N1 sample: one chapter, one section.
INSERT INTO Chapter (id, IdChapter, Desc, Desc2, DescTHAI, DescTRUNG) VALUES
(1, 1, '第1章 名詞', 'Chương 1: Danh từ', 'บทที่ 1: คำนาม', '第1章：名词');
INSERT INTO Section (id, idChapter, idSection, Desc, Desc2, Desc3, Desc4, DescTHAI, DescTRUNG) VALUES
(1, 1, 1, '名詞 1', 'Danh từ 1', 'Nouns 1', 'Kata benda 1', 'คำนาม 1', '名词 1');
INSERT INTO SectionDetail (id, IdChapter, idSection, kotoba, phienam, sound, nghiaVN, nghiaENG, nghiaINDO, nghiaTHAI, nghiaTRUNG) VALUES
(1, 1, 1, '把握', 'はあく', 'haaku', 'nắm bắt, nắm vững', 'grasp, understanding', 'pemahaman', 'การเข้าใจอย่างถ่องแท้', '把握，掌握'),
(2, 1, 1, '妥協', 'だきょう', 'dakyou', 'thỏa hiệp', 'compromise', 'kompromi', 'การประนีประนอม', '妥协'),
(3, 1, 1, '顕著[な]', 'けんちょ[な]', 'kencho', 'nổi bật, rõ rệt', 'remarkable, striking', 'mencolok', 'เด่นชัด', '显著'),
(4, 1, 1, '還元', 'かんげん', 'kangen', 'hoàn lại, hoàn nguyên', 'restoration, return', 'pengembalian', 'การคืนกลับ', '还原，回馈'),
(5, 1, 1, '拍車', 'はくしゃ', 'hakusha', 'sự thúc đẩy', 'spur, impetus', 'pacu, dorongan', 'แรงกระตุ้น', '促进，加速');
